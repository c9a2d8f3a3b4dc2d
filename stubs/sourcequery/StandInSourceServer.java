/*
 * A stand-in for a Source game server, not a real one: it answers the Source query protocol as
 * Steam Condenser's SourceServer asks it (A2S_INFO with S2A_INFO2; A2S_PLAYER with a challenge,
 * then the player list) on UDP at 127.0.0.1 and a given port, from the state that it is given.
 * Tests start it in-process.
 */
package sourcequery;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInSourceServer implements Closeable {

    private static final int SINGLE_PACKET = -1;

    public volatile String serverName = "";
    public volatile String mapName = "";
    public volatile String gameDir = "";
    public volatile String gameDescription = "";
    public volatile String gameVersion = "";
    public volatile int maxPlayers;
    public volatile boolean passwordProtected;
    public volatile boolean secure;
    /** The player count that A2S_INFO reports; null reports the players added. */
    public volatile Integer playerCount;

    private record Player(String name, int score, float seconds) {
    }

    private final List<Player> players = new CopyOnWriteArrayList<Player>();
    private final DatagramSocket socket;
    private final int challenge;

    public StandInSourceServer(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        int number;
        do {
            number = new SecureRandom().nextInt();
        } while (number == SINGLE_PACKET);
        challenge = number;
        Thread thread = new Thread(this::serve, "stand-in Source server " + port);
        thread.setDaemon(true);
        thread.start();
    }

    /** A player as A2S_PLAYER reports it: name, score and seconds connected. */
    public void addPlayer(String name, int score, float seconds) {
        players.add(new Player(name, score, seconds));
    }

    @Override
    public void close() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[1400];
        while (!socket.isClosed()) {
            DatagramPacket request = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(request);
                byte[] reply = answer(ByteBuffer.wrap(buffer, 0, request.getLength())
                        .order(ByteOrder.LITTLE_ENDIAN));
                if (reply != null) {
                    socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
                }
            } catch (IOException e) {
                return;
            }
        }
    }

    private byte[] answer(ByteBuffer request) {
        if (request.remaining() < 5 || request.getInt() != SINGLE_PACKET) {
            return null;
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        writeInt(reply, SINGLE_PACKET);
        byte type = request.get();
        if (type == 'T') {
            reply.write('I');
            reply.write(17); // protocol version
            writeString(reply, serverName);
            writeString(reply, mapName);
            writeString(reply, gameDir);
            writeString(reply, gameDescription);
            // App id and bot count are always 0, and the server type and OS bytes are fixed, where
            // a real server reports its own values.
            reply.write(0); // app id, a little-endian short
            reply.write(0);
            reply.write(playerCount != null ? playerCount : players.size());
            reply.write(maxPlayers);
            reply.write(0); // bots
            reply.write('d'); // dedicated
            reply.write('l'); // Linux
            reply.write(passwordProtected ? 1 : 0);
            reply.write(secure ? 1 : 0);
            // Nothing follows the version string, while a real server appends an extra-data flag
            // byte and the fields it announces.
            writeString(reply, gameVersion);
        } else if (type == 'U') {
            if (request.remaining() < 4 || request.getInt() != challenge) {
                reply.write('A');
                writeInt(reply, challenge);
            } else {
                Player[] listed = players.toArray(new Player[0]);
                reply.write('D');
                reply.write(listed.length);
                for (int i = 0; i < listed.length; i++) {
                    reply.write(i);
                    writeString(reply, listed[i].name());
                    writeInt(reply, listed[i].score());
                    writeInt(reply, Float.floatToIntBits(listed[i].seconds()));
                }
            }
        } else {
            return null;
        }
        return reply.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >> 8);
        out.write(value >> 16);
        out.write(value >> 24);
    }

    private static void writeString(ByteArrayOutputStream out, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
        out.write(0);
    }
}
