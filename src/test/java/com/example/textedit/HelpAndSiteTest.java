/*
 * Robolectric tests of the help screens and the study site: which Help buttons finish Help, the
 * read-only guide, the version text and mail report in About, and the site's history buttons and
 * error view.
 */
package com.example.textedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

/** Help, the usage guide, About and the study site. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndSiteTest {

    /**
     * Opens Help from a fresh list through Font's third button, which finishes Font.
     */
    private static Help help() {
        Screens.notes();
        Font font = Screens.start();
        font.thirdButton.performClick();
        assertTrue(font.isFinishing());
        return Screens.next(font, Help.class);
    }

    @Test
    public void helpButtons() {
        Help help = help();
        help.secondButton.performClick();
        Screens.next(help, About.class);
        assertFalse(help.isFinishing());

        help.thirdButton.performClick();
        Font font = Screens.next(help, Font.class);
        assertTrue(help.isFinishing());
        // The size extras travel on from Help to the new list.
        assertEquals(help.width, font.width);

        // A new Help is needed, as the earlier one has already finished.
        help = help();
        help.fourthButton.performClick();
        assertNull(shadowOf(help).getNextStartedActivity());
        assertTrue(help.isFinishing());
    }

    @Test
    public void guideIsReadOnlyAndGoesBackToHelp() {
        Help help = help();
        help.firstButton.performClick();
        assertTrue(help.isFinishing());
        ShuoMing guide = Screens.next(help, ShuoMing.class);
        assertEquals(guide.helpText, guide.helpEditor.getText().toString());
        // With no key listener and no focus, the guide text is read-only.
        assertNull(guide.helpEditor.getKeyListener());
        assertFalse(guide.helpEditor.isFocusable());

        guide.backButton.performClick();
        Screens.next(guide, Help.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndReportsBugByMail() {
        Help help = help();
        help.secondButton.performClick();
        About about = Screens.next(help, About.class);
        assertEquals("版本：1.0\n版本号：1", about.version.getText().toString());

        about.reportBug.performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        // The subject must contain the app name followed by the version.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("记事本 1.0"));
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // Only isForMainFrame differs between the two requests; the other answers are fixed.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://localhost:8080/x"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * The same error is passed to the client in both the sub-frame and the main-frame case.
     */
    private static final WebResourceError ERROR = new WebResourceError() {
        public int getErrorCode() { return -2; }
        public CharSequence getDescription() { return "no host"; }
    };

    @Test
    public void studySiteLoadsNavigatesAndShowsErrors() {
        Font font = Screens.start();
        font.secondButton.performClick();
        // The site opens on top of the list without finishing it.
        assertFalse(font.isFinishing());
        XxActivity site = Screens.next(font, XxActivity.class);
        WebView web = site.contentView;
        ShadowWebView shadow = shadowOf(web);
        assertEquals(site.getString(R.string.study_site), shadow.getLastLoadedUrl());

        site.findViewById(R.id.back).performClick();
        // With no history yet, back must not call goBack.
        assertEquals(0, shadow.getGoBackInvocations());
        shadow.pushEntryToHistory("http://localhost:8080/a");
        shadow.pushEntryToHistory("http://localhost:8080/b");
        // The history is a then b, so back shows a and forward returns to b.
        site.findViewById(R.id.back).performClick();
        assertEquals("http://localhost:8080/a", web.getUrl());
        site.findViewById(R.id.forward).performClick();
        assertEquals("http://localhost:8080/b", web.getUrl());

        // An error in a sub-frame leaves the page visible; only a main-frame error swaps in the
        // error view.
        shadow.getWebViewClient().onReceivedError(web, request(false), ERROR);
        assertEquals(View.VISIBLE, web.getVisibility());
        shadow.getWebViewClient().onReceivedError(web, request(true), ERROR);
        assertEquals(View.VISIBLE, site.errorView.getVisibility());
        assertEquals(View.INVISIBLE, web.getVisibility());
        // Starting a new page hides the error view and shows the WebView again.
        shadow.getWebViewClient().onPageStarted(web, "http://localhost:8080/c", null);
        assertEquals(View.INVISIBLE, site.errorView.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
