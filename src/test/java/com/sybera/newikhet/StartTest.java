/*
 * Drives the app's start under Robolectric. The splash screen hands over to login once 3000 ms of
 * main-looper time have passed. Login shows a language dialog, and picking a language finishes
 * login and opens it again without the dialog. Picking Punjabi makes the reopened login show its
 * send-OTP label in Punjabi.
 */
package com.sybera.newikhet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;

import java.time.Duration;

/** Job 1: the app's start. Also the README's start command: it prints the screen it reached. */
public class StartTest extends AppTest {

    @Test
    public void splashOpensLoginWithLanguageDialogAndAChoiceReopensLogin() {
        SplashScreen splash = launch(SplashScreen.class);
        // Idling 2900 ms and then 100 ms more pins the hand-over to the window (2900, 3000] ms:
        // nothing has started at 2.9 s, and the splash is finishing by 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());

        Activity login = next(splash);
        assertEquals(LoginActivity.class, login.getClass());
        Dialog language = ShadowDialog.getLatestDialog();
        assertTrue(language.isShowing());

        ((RadioButton) language.findViewById(R.id.english)).performClick();
        assertFalse(language.isShowing());
        assertTrue(login.isFinishing());
        // Clearing the recorded dialog first means the null check below shows that the reopened
        // login opened no new dialog.
        ShadowDialog.reset();
        Activity again = next(login);
        assertEquals(LoginActivity.class, again.getClass());
        assertNull(ShadowDialog.getLatestDialog());
        System.out.println("Screen reached: " + again.getClass().getSimpleName());
    }

    @Test
    public void choosingPunjabiReopensLoginInPunjabi() {
        // Launches login directly with the intent built by LoginActivity.open, so the language
        // dialog is the latest one without going through the splash.
        Activity login = launch(LoginActivity.class, LoginActivity.open(RuntimeEnvironment.getApplication(), "0"));
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.punjabi)).performClick();
        assertTrue(login.isFinishing());
        Activity again = next(login);
        assertEquals("ਓਟੀਪੀ ਭੇਜੋ", ((TextView) again.findViewById(R.id.sendOTP)).getText().toString());
    }
}
