/*
 * Both constructors ignore their arguments; the form that takes a byte delegates to the other.
 */
package unnamed;

public class StubHolder {

	StubHolder(StubOwner owner) {
	}

	StubHolder(StubOwner owner, byte b) {
		this(owner);
	}
}
