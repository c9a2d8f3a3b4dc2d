/*
 * Launches MainActivity through Robolectric's setup and checks the startup page, the four drawer
 * entries, and that a drawer click swaps the content frame for the chosen page.
 */
package com.evnomex.gameserverstatusapp;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sourcequery.StandInSourceServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsTheStartupPageAndTheServersThenAChosenPage() throws Exception {
        // No @Before here, so the static host is set to loopback directly.
        ServerExe.host = "127.0.0.1";
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
             StandInSourceServer tf2 = CreateServerPageTest.standIn(27218, "TF2 Server")) {
            MainActivity activity = controller.setup().get();
            FrameLayout content = (FrameLayout) activity.findViewById(R.id.content_frame);
            ListView servers = (ListView) activity.findViewById(R.id.left_drawer);

            assertEquals("www.playhub.example",
                    ((TextView) content.findViewById(R.id.textViewLogo)).getText().toString());
            assertEquals(4, servers.getAdapter().getCount());
            assertEquals("CS:GO", servers.getAdapter().getItem(0));
            assertEquals("Home", servers.getAdapter().getItem(3));

            // Clicking position 2 reaches the listener, which calls showPage(2) and builds the
            // page from the server above.
            servers.performItemClick(null, 2, 2);

            // One child shows that removeAllViews cleared the startup page before the new view was
            // added.
            assertEquals(1, content.getChildCount());
            assertEquals("TF2 Server\n",
                    ((TextView) content.findViewById(R.id.texttf0)).getText().toString());
        }
    }
}
