/*
 * Checks with Robolectric that SelvezoToast keeps one current toast of two kinds: a normal toast,
 * whose text sits in its own view under R.id.selvezo_toast_message, and a system toast made with
 * Toast.makeText. Switching kind cancels the old toast and creates a new one. Showing the system
 * kind again reuses the current Toast and changes only its text. The second test checks that
 * stopping MainActivity cancels the current toast.
 */
package com.selvezo.toast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvania.tv.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Registers the shadow for the whole class, so every Toast.makeText call in these tests goes
 * through it, including calls made inside SelvezoToast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SelvezoToastTest.TextToastShadow.class)
public class SelvezoToastTest {
    /**
     * On a device, a text toast of an app targeting SDK 28 keeps its own view, which holds
     * android.R.id.message; Robolectric's has none.
     */
    @Implements(Toast.class)
    public static class TextToastShadow extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context c, CharSequence text, int duration) {
            // Starts from Robolectric's own toast so the text stays readable through
            // ShadowToast.getTextOfLatestToast, which the first test relies on.
            Toast t = ShadowToast.makeText(c, text, duration);
            TextView message = new TextView(c);
            message.setId(android.R.id.message);
            // Gives the toast a view holding a TextView with android.R.id.message, so a lookup of
            // that id finds a view instead of hitting a null view.
            t.setView(message);
            return t;
        }
    }

    /**
     * Reads the text of a normal toast. For a toast whose view lacks this id, such as a system
     * toast here, findViewById gives null and the cast text read throws NullPointerException.
     */
    private static String normalText(Toast t) {
        return ((TextView) t.getView().findViewById(R.id.selvezo_toast_message)).getText().toString();
    }

    @Test
    public void normalAndSystemToastsShowTextAndReplaceEachOther() {
        // Clears the singleton's current toast so a toast left over from another test is not taken
        // as the one to replace.
        SelvezoToast.getInstance().toast = null;
        SelvezoToast.makeNormal("a").show();
        Toast normal = ShadowToast.getLatestToast();
        assertSame(normal, SelvezoToast.toast());
        assertEquals("a", normalText(normal));

        SelvezoToast.makeSystem("b").show();
        Toast system = ShadowToast.getLatestToast();
        // Going from normal to system must create a new Toast and cancel the normal one, not reuse
        // it.
        assertNotSame(normal, system);
        assertTrue(shadowOf(normal).isCancelled());
        assertEquals("b", ShadowToast.getTextOfLatestToast());
        // A second system toast reuses the same Toast object; only its text changes from b to c.
        SelvezoToast.makeSystem("c").show();
        assertSame(system, SelvezoToast.toast());
        assertEquals("c", ShadowToast.getTextOfLatestToast());

        SelvezoToast.makeNormal("d").show();
        assertTrue(shadowOf(system).isCancelled());
        assertEquals("d", normalText(SelvezoToast.toast()));

        // A normal toast given a caller's own view, here a plain TextView without the message id,
        // must still be cancelled and replaced when a system toast follows.
        SelvezoToast.makeNormal("e").view(new TextView(RuntimeEnvironment.getApplication())).show();
        Toast custom = SelvezoToast.toast();
        SelvezoToast.makeSystem("f").show();
        assertNotSame(custom, SelvezoToast.toast());
        assertTrue(shadowOf(custom).isCancelled());
        assertEquals("f", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastIsCancelledWhenActivityStops() {
        // setup drives the activity through create, start and resume, so the pause and stop below
        // follow a valid lifecycle order.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        SelvezoToast.makeSystem("x").show();
        assertFalse(shadowOf(SelvezoToast.toast()).isCancelled());
        c.pause().stop();
        assertTrue(shadowOf(SelvezoToast.toast()).isCancelled());
    }
}
