/*
 * Builds each page through CreateServerPage.createServerView against a local UDP server made by
 * standIn, then reads the TextViews and list rows of page.view. Each test calls createServerView
 * inside the try-with-resources block that owns the server, and asserts only after the block has
 * closed the socket, so the page must have fetched everything during that call. ServerExe.host is
 * static and points the queries at loopback. The pages map to ports as the tests show: option 0 to
 * 27216, option 1 to 27215 and option 2 to 27218. Option 3 is the startup page.
 */
package com.evnomex.gameserverstatusapp;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;


import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sourcequery.StandInSourceServer;

@RunWith(RobolectricTestRunner.class)
public class CreateServerPageTest {

    /**
     * JUnit creates a new test instance for every test method, so each test starts with a fresh
     * page and no view left over from another test.
     */
    private final CreateServerPage page = new CreateServerPage(RuntimeEnvironment.getApplication());

    @Before
    public void pointAtThisMachine() {
        // The host is a static that outlives a test; the last test points it at an unresolvable
        // name, and this reset keeps that from reaching the tests that follow.
        ServerExe.host = "127.0.0.1";
    }

    /**
     * Shared with MainActivityTest and ServerExeTest. Every shown field is set here, so a test
     * overrides only what it checks; maxPlayers 24 is the "/24" in every player-count text.
     */
    static StandInSourceServer standIn(int port, String name) throws Exception {
        StandInSourceServer server = new StandInSourceServer(port);
        server.serverName = name;
        server.mapName = "de_dust2";
        server.gameDir = "csgo";
        server.gameDescription = "Counter-Strike";
        server.gameVersion = "1.38.2.1";
        server.maxPlayers = 24;
        return server;
    }

    private String text(int id) {
        return ((TextView) page.view.findViewById(id)).getText().toString();
    }

    /**
     * Each list row is a map keyed by column title ("Player", "Score", "Time"), and the value is
     * read back through toString.
     */
    private String cell(int listId, int row, String column) {
        ListView list = (ListView) page.view.findViewById(listId);
        return ((Map<?, ?>) list.getAdapter().getItem(row)).get(column).toString();
    }

    @Test
    public void startupPageShowsTheLogoTexts() {
        page.createServerView(3);

        assertEquals("www.playhub.example", text(R.id.textViewLogo));
        assertEquals("The Gamers' Choice", text(R.id.textViewLogo2));
    }

    @Test
    public void csgoPageShowsTheServerAndItsPlayersByScore() throws Exception {
        try (StandInSourceServer server = standIn(27216, "CS:GO Public")) {
            server.passwordProtected = true;
            // Added out of order with scores 9, -3 and 12, they come back as 12, 9, -3, highest
            // first. Times: 3725.9 s is " 1h 2m 5s" (3600 + 120 + 5, fraction dropped), 61.5 s is
            // " 1m 1s" and 0 s is " 0s".
            server.addPlayer("nine", 9, 61.5f);
            server.addPlayer("below", -3, 0f);
            server.addPlayer("twelve", 12, 3725.9f);

            page.createServerView(0);
        }

        assertEquals("CS:GO Public\n", text(R.id.textcsgo0));
        assertEquals("Counter-Strike", text(R.id.textcsgo1));
        assertEquals("de_dust2", text(R.id.textcsgo2));
        // playerCount is left null, so the count comes from the three players added.
        assertEquals("3/24", text(R.id.textcsgo3));
        // passwordProtected is true and secure keeps its false default, which gives Yes in
        // textcsgo5 and No in textcsgo6.
        assertEquals("Yes", text(R.id.textcsgo5));
        assertEquals("No", text(R.id.textcsgo6));
        assertEquals("1.38.2.1", text(R.id.textcsgo7));
        // The header is a separate ListView whose row 0 holds the column titles.
        assertEquals("Score", cell(R.id.headercsgo, 0, "Score"));
        assertEquals("twelve", cell(R.id.listcsgo, 0, "Player"));
        // The score text keeps a leading space, which MapComparator trims before parsing.
        assertEquals(" 12", cell(R.id.listcsgo, 0, "Score"));
        assertEquals(" 1h 2m 5s", cell(R.id.listcsgo, 0, "Time"));
        assertEquals("nine", cell(R.id.listcsgo, 1, "Player"));
        assertEquals(" 1m 1s", cell(R.id.listcsgo, 1, "Time"));
        assertEquals("below", cell(R.id.listcsgo, 2, "Player"));
        assertEquals(" 0s", cell(R.id.listcsgo, 2, "Time"));
    }

    @Test
    public void csgoPageKeepsEqualsSignsEmptyValuesCommasAndPlayersWhoJoinedLate() throws Exception {
        // The server name contains " = ", a player name has a comma, the version is empty, and the
        // info reply claims 1 player while 2 are listed; each value must come through unchanged.
        try (StandInSourceServer server = standIn(27216, "Aim = Fun")) {
            server.gameVersion = "";
            server.playerCount = 1;
            server.addPlayer("Smith, John", 5, 2f);
            server.addPlayer("late", 1, 1f);

            page.createServerView(0);
        }

        assertEquals("Aim = Fun\n", text(R.id.textcsgo0));
        assertEquals("", text(R.id.textcsgo7));
        // "1/24" follows the count in the info reply, not the length of the player list.
        assertEquals("1/24", text(R.id.textcsgo3));
        assertEquals("Smith, John", cell(R.id.listcsgo, 0, "Player"));
        assertEquals(" 5", cell(R.id.listcsgo, 0, "Score"));
        assertEquals(" 2s", cell(R.id.listcsgo, 0, "Time"));
        assertEquals("late", cell(R.id.listcsgo, 1, "Player"));
    }

    @Test
    public void cssPageWithNoPlayersSaysSo() throws Exception {
        try (StandInSourceServer server = standIn(27215, "CS:S Public")) {
            server.gameDescription = "Counter-Strike: Source";
            server.secure = true;

            page.createServerView(1);
        }

        assertEquals("CS:S Public\n", text(R.id.textView0));
        assertEquals("Counter-Strike: Source", text(R.id.textView1));
        assertEquals("0/24", text(R.id.textView3));
        assertEquals("No", text(R.id.textView5));
        assertEquals("Yes", text(R.id.textView6));
        // Checks the label as well as the values, since this page uses plain textView ids.
        assertEquals("Version:", text(R.id.textView14));
        ListView players = (ListView) page.view.findViewById(R.id.listView);
        // With no players the adapter holds one plain string instead of row maps.
        assertEquals(1, players.getAdapter().getCount());
        assertEquals("There are no online players!", players.getAdapter().getItem(0));
    }

    @Test
    public void tf2PageShowsTheServerAndItsPlayers() throws Exception {
        try (StandInSourceServer server = standIn(27218, "TF2 Server")) {
            server.gameDescription = "Team Fortress";
            server.mapName = "ctf_2fort";
            server.addPlayer("medic", 4, 30f);
            server.addPlayer("scout", 40, 7200f);

            page.createServerView(2);
        }

        assertEquals("TF2 Server\n", text(R.id.texttf0));
        assertEquals("Team Fortress", text(R.id.texttf1));
        assertEquals("ctf_2fort", text(R.id.texttf2));
        assertEquals("2/24", text(R.id.texttf3));
        assertEquals("Version:", text(R.id.texttf14));
        assertEquals("1.38.2.1", text(R.id.texttf7));
        assertEquals("scout", cell(R.id.listtf, 0, "Player"));
        // 7200 s shows as " 2h 0s": the zero minutes are left out, but the seconds are still
        // shown.
        assertEquals(" 2h 0s", cell(R.id.listtf, 0, "Time"));
        assertEquals("medic", cell(R.id.listtf, 1, "Player"));
    }

    @Test
    public void aServerThatDoesNotAnswerGivesTheToastAndTheStartupPage() throws Exception {
        // This socket binds the port but never replies, so the query for option 1 times out
        // instead of being refused.
        try (DatagramSocket silent = new DatagramSocket(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), 27215))) {
            page.createServerView(1);
        }

        assertEquals("Connection problems!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("www.playhub.example", text(R.id.textViewLogo));

        // A name under .invalid never resolves, which is a second way to fail. The toast count of
        // 2 covers both failures, and each one falls back to the startup page.
        ServerExe.host = "no.such.host.invalid";
        page.createServerView(2);

        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("www.playhub.example", text(R.id.textViewLogo));
    }
}
