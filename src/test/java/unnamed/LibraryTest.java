/*
 * Checks the app's helper classes under Robolectric: each test builds one helper, drives it
 * through its public calls and compares what it returns or logs with fixed expected values. The
 * expectations say key modifiers match once a left or right bit counts as the generic one, and
 * that a log writer emits only whole lines. They also say a sparse array, filled through
 * reflection, deletes and compacts by key. The title-strip test drives an observer against the
 * PagerTitleStrip stub, whose position field records the last page it was given, and the log test
 * clears the shared ShadowLog before writing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.view.PagerTitleStrip;
import android.view.KeyEvent;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest
{
	@Test
	public void metaStateIsNormalisedAndModifiersExclusive()
	{
		MetaStateImplBase meta = new MetaStateImplBase();
		// left shift counts as shift; an extra alt does not match shift alone
		assertTrue(meta.hasModifiers(KeyEvent.META_SHIFT_LEFT_ON, KeyEvent.META_SHIFT_ON));
		assertFalse(meta.hasModifiers(KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_ON, KeyEvent.META_SHIFT_ON));
		// A side-specific bit also matches itself when it is asked for directly.
		assertTrue(meta.hasModifiers(KeyEvent.META_ALT_RIGHT_ON, KeyEvent.META_ALT_RIGHT_ON));
		// bit 3 is no modifier here
		assertTrue(meta.hasNoModifiers(8));
		// Left alt counts as a modifier, unlike bit 3.
		assertFalse(meta.hasNoModifiers(KeyEvent.META_ALT_LEFT_ON));
		try
		{
			// Asking for generic and side-specific shift together is expected to throw; fail()
			// runs only when no exception comes.
			meta.hasModifiers(0, KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON);
			fail();
		}
		catch (IllegalArgumentException expected)
		{
		}
		// The meta state is alt plus left alt, as the platform reports a left-alt press; the
		// arguments before it are down time, event time, action, key code and repeat count.
		KeyEvent altA = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON);
		assertTrue(KeyEventCompat.hasModifiers(altA, KeyEvent.META_ALT_ON));
		assertFalse(KeyEventCompat.hasModifiers(altA, KeyEvent.META_SHIFT_ON));
		assertFalse(KeyEventCompat.hasNoModifiers(altA));
	}

	@Test
	public void logWriterSplitsLines()
	{
		// ShadowLog keeps entries across tests, so after the clear only this test's lines under
		// the tag are read.
		ShadowLog.clear();
		LogWriter writer = new LogWriter("lines");
		// The 12 characters hold "one", an empty line, "two" and an unterminated "thr", which the
		// writer is expected to hold back.
		writer.write("one\n\ntwo\nthr".toCharArray(), 0, 12);
		writer.write("ee".toCharArray(), 0, 2);
		List<String> logged = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("lines"))
			logged.add(item.msg);
		// The empty line gives no entry, and "thr" plus "ee" is still unlogged.
		assertEquals(List.of("one", "two"), logged);
		// flush logs the held "three" as the third entry, at index 2.
		writer.flush();
		assertEquals("three", ShadowLog.getLogsForTag("lines").get(2).msg);
	}

	@Test
	public void appUtilsFormatsKeysCopiesStreamsAndTagsObjects() throws Exception
	{
		assertEquals("img_100x50", AppUtils.formatKey("img", new ImageSize(100, 50)));
		// 2500 bytes of a repeating pattern; the byte cast wraps, so 300 is stored as 44.
		byte[] data = new byte[2500];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) i;
		ByteArrayOutputStream copy = new ByteArrayOutputStream();
		AppUtils.copyStream(new ByteArrayInputStream(data), copy);
		assertTrue(java.util.Arrays.equals(data, copy.toByteArray()));
		StringBuilder tag = new StringBuilder();
		Object anonymous = new Object() {
		};
		AppUtils.appendObjectTag(anonymous, tag);
		// The expected tag is the anonymous class's simple name, a brace and the identity hash in
		// hex, with no closing brace.
		assertEquals("LibraryTest$1{" + Integer.toHexString(System.identityHashCode(anonymous)), tag.toString());
		// Form encoding turns the space into '+' and '&' into %26.
		assertEquals("a+b%26c", AppUtils.urlEncode("a b&c"));
	}

	@Test
	public void sparseArrayMarksDeletesAndCompacts()
	{
		SparseObjectArray array = new SparseObjectArray();
		// Deleting from an empty array is expected to leave size 0 without throwing.
		array.delete(3);
		assertEquals(0, array.size());
		// keys are kept sorted as the binary search expects: filled by hand through the public calls
		SparseObjectArray filled = filled();
		// With keys 2, 5 and 9, deleting 5 leaves 2 and 9, so size is 2 and index 1 holds key 9.
		filled.delete(5);
		assertNull(filled.get(5));
		assertEquals("nine", filled.get(9));
		assertEquals(2, filled.size());
		assertEquals(9, filled.keyAt(1));
		// Removing index 0 drops key 2, which leaves "nine" at index 0.
		filled.removeAt(0);
		assertEquals(1, filled.size());
		assertEquals("nine", filled.valueAt(0));
		filled.clear();
		assertEquals(0, filled.size());
	}

	/**
	 * Copies into the arrays the constructor already allocated, so their length must be at least 3
	 * and the fields must keep the names keys, values and size; a reflection failure becomes an
	 * AssertionError that fails the test with its cause.
	 */
	private static SparseObjectArray filled()
	{
		SparseObjectArray array = new SparseObjectArray();
		try
		{
			java.lang.reflect.Field keys = SparseObjectArray.class.getDeclaredField("keys");
			java.lang.reflect.Field values = SparseObjectArray.class.getDeclaredField("values");
			java.lang.reflect.Field size = SparseObjectArray.class.getDeclaredField("size");
			keys.setAccessible(true);
			values.setAccessible(true);
			size.setAccessible(true);
			System.arraycopy(new int[] { 2, 5, 9 }, 0, (int[]) keys.get(array), 0, 3);
			System.arraycopy(new Object[] { "two", "five", "nine" }, 0, (Object[]) values.get(array), 0, 3);
			size.setInt(array, 3);
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
		return array;
	}

	@Test
	public void titleStripFollowsPagerOnlyWhenIdle()
	{
		PagerTitleStrip strip = new PagerTitleStrip();
		PagerTitleStripObserver observer = new PagerTitleStripObserver(strip);
		// Offset 0.7 past page 2 is expected to show page 3, and offset 0.3 to keep page 2.
		observer.onPageScrolled(2, 0.7f);
		assertEquals(3, strip.position);
		observer.onPageScrolled(2, 0.3f);
		assertEquals(2, strip.position);
		strip.pager.currentItem = 5;
		// Scroll state 1 is not idle, so updateTitle is expected to leave the strip at 2 although
		// the pager is at 5.
		observer.setScrollState(1);
		observer.updateTitle();
		assertEquals(2, strip.position);
		// onChanged is expected to move the strip to the pager's page 5 even while scrolling.
		observer.onChanged();
		assertEquals(5, strip.position);
		strip.pager.currentItem = 6;
		// Back at idle state 0, updateTitle follows the pager to page 6.
		observer.setScrollState(0);
		observer.updateTitle();
		assertEquals(6, strip.position);
	}

	@Test
	public void viewCompatAndEdgeEffectForwardToThePlatform()
	{
		View view = new View(RuntimeEnvironment.getApplication());
		AccessibilityHelper helper = new AccessibilityHelper();
		ViewCompatJellyBean compat = new ViewCompatJellyBean();
		// The view is expected to receive the helper's own delegate object, which is a
		// DelegateBridge16.
		compat.setAccessibilityDelegate(view, helper);
		assertSame(helper.getDelegate(), view.getAccessibilityDelegate());
		assertTrue(view.getAccessibilityDelegate() instanceof DelegateBridge16);
		compat.setImportantForAccessibility(view, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, compat.getImportantForAccessibility(view));
		// A bare view with no content is expected not to scroll toward positive x (direction 1).
		assertFalse(compat.canScrollHorizontally(view, 1));

		EdgeEffectCompat edge = new EdgeEffectCompat(RuntimeEnvironment.getApplication());
		// A new edge effect reports finished, onPull is expected to return true, and finish
		// returns it to finished.
		edge.setSize(100, 100);
		assertTrue(edge.isFinished());
		assertTrue(edge.onPull(0.5f));
		edge.finish();
		assertTrue(edge.isFinished());
	}
}
