package com.sybera.newikhet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.CHC.BookingClose;
import com.sybera.newikhet.Farmer.ChangePassword;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Objects;

/** Every layout holds the views its committed binding class binds; job 29; a screen's request threads end with it. */
public class ScreensTest extends AppTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        File bindings = new File("target/classes/com/sybera/newikhet/databinding");
        int count = 0;
        for (String file : Objects.requireNonNull(bindings.list())) {
            if (file.contains("$")) continue;
            Class<?> binding = Class.forName("com.sybera.newikhet.databinding." + file.replace(".class", ""));
            // a screen of its own each: the map fragment's id may be inflated once per screen
            LayoutInflater inflater = launch(ChangePassword.class).getLayoutInflater();
            // bind() throws, naming the id, when a view is missing or of another class
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertTrue(binding.getSimpleName(), bound.getRoot() != null);
            count++;
        }
        assertEquals(46, count);
    }

    @Test
    public void aScreensRequestThreadsEndWithIt() {
        backend();
        ActivityController<BookingClose> screen = Robolectric.buildActivity(BookingClose.class).setup();
        settle();
        long open = requestThreads();
        screen.pause().stop().destroy();
        waitFor("the screen's four request threads to end", () -> requestThreads() == open - 4);
    }

    @Test
    public void changePasswordOpensItsLayout() {
        ChangePassword screen = launch(ChangePassword.class);
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }
}
