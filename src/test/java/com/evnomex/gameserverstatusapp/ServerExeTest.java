/*
 * Calls ServerExe's query methods directly, without any page, and inspects the public maps they
 * fill. The info maps are keyed by Constants fields, and the player maps are keyed by player name
 * with values that expose getScore. serverGet takes any host and port, each fixed getter queries
 * its own port on ServerExe.host, and getConnectRetries reports the timeout count kept on the
 * instance.
 */
package com.evnomex.gameserverstatusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sourcequery.StandInSourceServer;

@RunWith(RobolectricTestRunner.class)
public class ServerExeTest {

    /**
     * A new instance per test, so the maps and the retry count start empty.
     */
    private final ServerExe srv = new ServerExe();

    @Before
    public void pointAtThisMachine() {
        ServerExe.host = "127.0.0.1";
    }

    @Test
    public void serverGetFillsTheMapsOfAnyServer() throws Exception {
        try (StandInSourceServer server = CreateServerPageTest.standIn(27300, "Any")) {
            server.addPlayer("alice", 7, 12f);

            srv.serverGet("127.0.0.1", 27300);
        }

        assertEquals("Any", srv.hmap.get(Constants.SERVER_NAME));
        assertEquals(7, srv.phmap.get("alice").getScore());
        // A successful first query leaves the retry count at 0.
        assertEquals(0, srv.getConnectRetries());
    }

    @Test
    public void eachFixedServerIsQueriedOnItsOwnPort() throws Exception {
        // In the order of the getters below. Each server is named after its port, so a getter that
        // queried the wrong port would show another server's name.
        int[] ports = {27215, 27216, 27217, 27218, 27219};
        StandInSourceServer[] servers = new StandInSourceServer[ports.length];
        try {
            for (int i = 0; i < ports.length; i++) {
                servers[i] = CreateServerPageTest.standIn(ports[i], "port " + ports[i]);
                servers[i].addPlayer("player" + ports[i], 1, 1f);
            }
            srv.cssServerGet();
            srv.csgoServerGet();
            srv.cssmixServerGet();
            srv.tf2ServerGet();
            srv.csgoClassicServerGet();
        } finally {
            for (StandInSourceServer server : servers) {
                if (server != null) {
                    server.close();
                }
            }
        }

        assertFilled(srv.hmap_css, srv.phmap_css.keySet().toString(), 27215);
        assertFilled(srv.hmap_csgo, srv.phmap_csgo.keySet().toString(), 27216);
        assertFilled(srv.hmap_cssmix, srv.phmap_cssmix.keySet().toString(), 27217);
        assertFilled(srv.hmap_tf, srv.phmap_tf.keySet().toString(), 27218);
        assertFilled(srv.hmap_csgo_classic, srv.phmap_csgo_classic.keySet().toString(), 27219);
    }

    private static void assertFilled(HashMap<String, Object> info, String players, int port) {
        assertEquals("port " + port, info.get(Constants.SERVER_NAME));
        // The key set's toString of a one-player map, such as "[player27215]".
        assertEquals("[player" + port + "]", players);
    }

    @Test
    public void timeoutsAreRetriedUpToMaxRetriesAndASuccessResetsTheCount() throws Exception {
        // The socket receives the queries and never answers, so every attempt times out.
        try (DatagramSocket silent = new DatagramSocket(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), 27301))) {
            srv.serverGet("127.0.0.1", 27301);
        }
        // After the timeouts the count equals maxRetries, and no info was stored.
        assertEquals(ServerExe.maxRetries, srv.getConnectRetries());
        assertTrue(srv.hmap.isEmpty());

        // Reuses port 27301 now that the silent socket is closed. A good answer on the same
        // instance resets the count to 0.
        try (StandInSourceServer server = CreateServerPageTest.standIn(27301, "Back")) {
            srv.serverGet("127.0.0.1", 27301);
        }
        assertEquals("Back", srv.hmap.get(Constants.SERVER_NAME));
        assertEquals(0, srv.getConnectRetries());
    }
}
