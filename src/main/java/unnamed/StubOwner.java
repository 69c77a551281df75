package unnamed;

/**
 * What a StubHolder is made for.
 */
interface StubOwner
{
}
