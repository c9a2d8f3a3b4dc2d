/*
 * Builds one of three server status screens, or a startup logo screen, and stores the inflated
 * layout in the view field for a caller to read. createServerView picks the screen by option. Each
 * server method creates a fresh ServerExe, runs its fetch, and gives up if the retry count hit
 * maxRetries or the info map is empty. Otherwise it turns the info map into "key=value" strings,
 * parses them into Properties keyed by the Constants names, and fills the label and value
 * TextViews. It then builds a one-row header list and a player list from the player map. The
 * helpers empty the ServerExe maps they read, so each fetch's data can be consumed only once.
 */
package com.evnomex.gameserverstatusapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.github.koraktor.steamcondenser.steam.SteamPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class CreateServerPage {

    private final Context context;
    /**
     * Replaced by a new ServerExe on every server method call, so it only ever holds the most
     * recent fetch.
     */
    private ServerExe srv;
    /**
     * Null until a server method succeeds or createStartupImage runs. A failed fetch reaches
     * createStartupImage through showConnectionProblemsToast, so options 0 to 3 leave a non-null
     * view unless an exception escapes.
     */
    View view = null;

    public CreateServerPage(Context context) {
        this.context = context;
    }


    /**
     * Options 0, 1 and 2 build the createXBCSGOPublic, createXBCSSPublic and createXBTF2 screens,
     * and 3 builds the startup image. Any other value changes nothing.
     */
    public void createServerView(int option) {

        switch (option) {
            case 0:
                if (!createXBCSGOPublic()) {
                    showConnectionProblemsToast();
                }
                break;
            case 1:
                if (!createXBCSSPublic()) {
                    showConnectionProblemsToast();
                }
                break;
            case 2:
                if (!createXBTF2()) {
                    showConnectionProblemsToast();
                }
                break;
            case 3:
                createStartupImage();
                break;

        }

    }


    /**
     * Inflates with a null parent and does no network work, which is why it can serve as the
     * fallback screen after a failed fetch.
     */
    public void createStartupImage() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.startup, null);

        TextView txt = (TextView) layout.findViewById(R.id.textViewLogo);
        txt.setTextColor(Color.WHITE);
        txt.setText("www.playhub.example");

        TextView txt2 = (TextView) layout.findViewById(R.id.textViewLogo2);
        txt2.setTextColor(Color.WHITE);

        txt2.setText("The Gamers' Choice");

        view = layout;
    }


    /**
     * Fetches server info and players and fills the xbcss_info layout into view, returning true.
     * Returns false, with view unchanged, when the fetch reached maxRetries or got no server
     * info.
     */
    public boolean createXBCSSPublic() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = mInflater.inflate(R.layout.xbcss_info, null);
        srv = new ServerExe();
        // The fetch fills hmap_css with server info and phmap_css with players; both are read and
        // emptied further down.
        srv.cssServerGet();

        // Returning before any TextView is touched means a failure leaves view holding whatever
        // was built earlier.
        if (srv.getConnectRetries() >= ServerExe.maxRetries || srv.hmap_css.isEmpty()) {
            return false;
        }

        TextView txt1 = (TextView) layout.findViewById(R.id.textView0);
        TextView txt2 = (TextView) layout.findViewById(R.id.textView1);
        TextView txt3 = (TextView) layout.findViewById(R.id.textView2);
        TextView txt4 = (TextView) layout.findViewById(R.id.textView3);
        TextView txt6 = (TextView) layout.findViewById(R.id.textView5);
        TextView txt7 = (TextView) layout.findViewById(R.id.textView6);
        TextView txt8 = (TextView) layout.findViewById(R.id.textView7);

        // getStringInfoFromHmap empties hmap_css while reading it, so a second pass over the map
        // would see nothing.
        String[] sir = getStringInfoFromHmap(srv.hmap_css);
        // getProperty returns null for a key the server info lacked, and the equals calls below
        // need PASSWORD_PROTECTED and VAC_SECURED to be present.
        Properties srvProperties = createServerPropertyObject(sir);

        TextView tip = (TextView) layout.findViewById(R.id.textView8);
        tip.setText("Game:");
        tip.setTextColor(Color.WHITE);

        TextView harta = (TextView) layout.findViewById(R.id.textView9);
        harta.setText("Map:");
        harta.setTextColor(Color.WHITE);

        TextView jucatori = (TextView) layout.findViewById(R.id.textView10);
        jucatori.setText("Players:");
        jucatori.setTextColor(Color.WHITE);

        TextView parola = (TextView) layout.findViewById(R.id.textView12);
        parola.setText("Password:");
        parola.setTextColor(Color.WHITE);

        TextView vac = (TextView) layout.findViewById(R.id.textView13);
        vac.setText("VAC:");
        vac.setTextColor(Color.WHITE);

        TextView versiune = (TextView) layout.findViewById(R.id.textView14);
        versiune.setText("Version:");
        versiune.setTextColor(Color.WHITE);

        // The trailing newline leaves an empty line under the server name.
        txt1.setText(srvProperties.getProperty(Constants.SERVER_NAME) + "\n");
        txt1.setTextColor(Color.WHITE);

        txt2.setText(srvProperties.getProperty(Constants.GAME_DESCRIPTION));
        txt2.setTextColor(Color.WHITE);

        txt3.setText(srvProperties.getProperty(Constants.MAP_NAME));
        txt3.setTextColor(Color.WHITE);

        String nrOfPlayers = srvProperties.getProperty(Constants.NUMBER_OF_PLAYERS);
        // Displays as count over capacity, for example "5/24".
        txt4.setText(nrOfPlayers + "/" + srvProperties.getProperty(Constants.MAX_PLAYERS));
        txt4.setTextColor(Color.WHITE);

        String passwordProtected = srvProperties.getProperty(Constants.PASSWORD_PROTECTED);
        // Only the exact text "false" shows "No"; any other value, including "False", shows "Yes".
        txt6.setText(passwordProtected.equals("false") ? "No" : "Yes");
        txt6.setTextColor(Color.WHITE);

        String secure = srvProperties.getProperty(Constants.VAC_SECURED);
        txt7.setText(secure.equals("false") ? "No" : "Yes");
        txt7.setTextColor(Color.WHITE);

        txt8.setText(srvProperties.getProperty(Constants.GAME_VERSION));
        txt8.setTextColor(Color.WHITE);

        // This count decides which adapter is shown.
        int nrJucatori = Integer.parseInt(nrOfPlayers);
        // setDisplayInfoMap adds one map per player to mylist and empties phmap_css.
        ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
        setDisplayInfoMap(srv.phmap_css, mylist);
        ListView headerList = (ListView) layout.findViewById(R.id.headercss);
        ArrayList<HashMap<String, String>> hList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> headerMap = new HashMap<String, String>();
        // Each value equals its key, so the same row layout and key set used for players show the
        // column titles in the header.
        headerMap.put("Player", "Player");
        headerMap.put("Score", "Score");
        headerMap.put("Time", "Time");
        hList.add(headerMap);
        SimpleAdapter headerAdapter = new SimpleAdapter(context, hList, R.layout.row,
                new String[]{"Player", "Score", "Time"}, new int[]{R.id.PLAYER, R.id.SCORE, R.id.TIME});
        headerList.setAdapter(headerAdapter);
        headerList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        ListView playerList = (ListView) layout.findViewById(R.id.listView);
        String[] text = {"There are no online players!"};
        // The branch follows the reported player count, not mylist's size. A zero count shows the
        // placeholder even when mylist has rows, and a positive count with an empty mylist shows
        // an empty list.
        if (nrJucatori > 0) {
            SimpleAdapter mPlayers = new SimpleAdapter(context, mylist, R.layout.row,
                    new String[]{"Player", "Score", "Time"}, new int[]{R.id.PLAYER, R.id.SCORE, R.id.TIME});
            // Sorting reorders mylist in place after the adapter was built on it and before
            // setAdapter, so the list shows the MapComparator order.
            Collections.sort(mylist, new MapComparator());
            playerList.setAdapter(mPlayers);
        } else if (nrJucatori <= 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1, text);
            playerList.setAdapter(adapter);

        }

        // A transparent selector keeps tapped rows from showing a highlight.
        playerList.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // view is only assigned here, so an exception above, such as parseInt on a non-numeric
        // count, leaves the previous view in place.
        view = layout;
        return true;
    }


    /**
     * Same steps as createXBCSSPublic using the csgo layout ids and maps. Returns false when the
     * fetch reached maxRetries or got no server info.
     */
    public boolean createXBCSGOPublic() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = mInflater.inflate(R.layout.xbcsgo_info, null);

        srv = new ServerExe();
        // Fills hmap_csgo and phmap_csgo, which are read and emptied by the helpers below.
        srv.csgoServerGet();

        if (srv.getConnectRetries() >= ServerExe.maxRetries || srv.hmap_csgo.isEmpty()) {
            return false;
        }

        TextView txt1 = (TextView) layout.findViewById(R.id.textcsgo0);
        TextView txt2 = (TextView) layout.findViewById(R.id.textcsgo1);
        TextView txt3 = (TextView) layout.findViewById(R.id.textcsgo2);
        TextView txt4 = (TextView) layout.findViewById(R.id.textcsgo3);
        TextView txt6 = (TextView) layout.findViewById(R.id.textcsgo5);
        TextView txt7 = (TextView) layout.findViewById(R.id.textcsgo6);
        TextView txt8 = (TextView) layout.findViewById(R.id.textcsgo7);

        // Empties hmap_csgo; the Properties object is the only copy of the server info from here
        // on.
        String[] sir = getStringInfoFromHmap(srv.hmap_csgo);
        Properties srvProperties = createServerPropertyObject(sir);
        TextView tip = (TextView) layout.findViewById(R.id.textcsgo8);
        tip.setText("Game:");
        tip.setTextColor(Color.WHITE);

        TextView harta = (TextView) layout.findViewById(R.id.textcsgo9);
        harta.setText("Map:");
        harta.setTextColor(Color.WHITE);

        TextView jucatori = (TextView) layout.findViewById(R.id.textcsgo10);
        jucatori.setText("Players:");
        jucatori.setTextColor(Color.WHITE);

        TextView parola = (TextView) layout.findViewById(R.id.textcsgo12);
        parola.setText("Password:");
        parola.setTextColor(Color.WHITE);

        TextView vac = (TextView) layout.findViewById(R.id.textcsgo13);
        vac.setText("VAC:");
        vac.setTextColor(Color.WHITE);

        TextView versiune = (TextView) layout.findViewById(R.id.textcsgo14);
        versiune.setText("Version:");
        versiune.setTextColor(Color.WHITE);

        txt1.setText(srvProperties.getProperty(Constants.SERVER_NAME) + "\n");
        txt1.setTextColor(Color.WHITE);

        txt2.setText(srvProperties.getProperty(Constants.GAME_DESCRIPTION));
        txt2.setTextColor(Color.WHITE);

        txt3.setText(srvProperties.getProperty(Constants.MAP_NAME));
        txt3.setTextColor(Color.WHITE);

        String nrOfPlayers = srvProperties.getProperty(Constants.NUMBER_OF_PLAYERS);
        txt4.setText(nrOfPlayers + "/" + srvProperties.getProperty(Constants.MAX_PLAYERS));
        txt4.setTextColor(Color.WHITE);

        String passwordProtected = srvProperties.getProperty(Constants.PASSWORD_PROTECTED);
        // Only the exact text "false" gives "No".
        txt6.setText(passwordProtected.equals("false") ? "No" : "Yes");
        txt6.setTextColor(Color.WHITE);

        String secure = srvProperties.getProperty(Constants.VAC_SECURED);
        txt7.setText(secure.equals("false") ? "No" : "Yes");
        txt7.setTextColor(Color.WHITE);

        txt8.setText(srvProperties.getProperty(Constants.GAME_VERSION));
        txt8.setTextColor(Color.WHITE);

        // A non-numeric player count throws NumberFormatException here, after the TextViews were
        // filled but before view is assigned.
        int nrJucatori = Integer.parseInt(nrOfPlayers);
        ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
        // Empties phmap_csgo while building one row per player.
        setDisplayInfoMap(srv.phmap_csgo, mylist);
        ListView headerList = (ListView) layout.findViewById(R.id.headercsgo);
        ArrayList<HashMap<String, String>> hList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Player", "Player");
        headerMap.put("Score", "Score");
        headerMap.put("Time", "Time");
        hList.add(headerMap);
        SimpleAdapter headerAdapter = new SimpleAdapter(context, hList, R.layout.row,
                new String[]{"Player", "Score", "Time"}, new int[]{R.id.PLAYER, R.id.SCORE, R.id.TIME});
        headerList.setAdapter(headerAdapter);
        headerList.setSelector(new ColorDrawable(Color.TRANSPARENT));

        ListView playerList = (ListView) layout.findViewById(R.id.listcsgo);
        String[] text = {"There are no online players!"};
        // The reported count, not mylist's size, decides between the player adapter and the
        // placeholder text.
        if (nrJucatori > 0) {
            SimpleAdapter mPlayers = new SimpleAdapter(context, mylist, R.layout.row,
                    new String[]{"Player", "Score", "Time"}, new int[]{R.id.PLAYER, R.id.SCORE, R.id.TIME});
            // In-place sort of the list the adapter already references, done before the adapter is
            // attached.
            Collections.sort(mylist, new MapComparator());
            playerList.setAdapter(mPlayers);

        } else if (nrJucatori <= 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1, text);
            playerList.setAdapter(adapter);
        }
        playerList.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Assigned last, so a failure earlier keeps the previous screen.
        view = layout;
        return true;
    }


    /**
     * Same steps as createXBCSSPublic using the tf layout ids and maps. Returns false when the
     * fetch reached maxRetries or got no server info.
     */
    public boolean createXBTF2() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = mInflater.inflate(R.layout.xbtf2, null);
        srv = new ServerExe();
        // Fills hmap_tf and phmap_tf, read and emptied below.
        srv.tf2ServerGet();

        if (srv.getConnectRetries() >= ServerExe.maxRetries || srv.hmap_tf.isEmpty()) {
            return false;
        }

        TextView txt1 = (TextView) layout.findViewById(R.id.texttf0);
        TextView txt2 = (TextView) layout.findViewById(R.id.texttf1);
        TextView txt3 = (TextView) layout.findViewById(R.id.texttf2);
        TextView txt4 = (TextView) layout.findViewById(R.id.texttf3);
        TextView txt6 = (TextView) layout.findViewById(R.id.texttf5);
        TextView txt7 = (TextView) layout.findViewById(R.id.texttf6);
        TextView txt8 = (TextView) layout.findViewById(R.id.texttf7);

        // Empties hmap_tf during conversion.
        String[] sir = getStringInfoFromHmap(srv.hmap_tf);
        Properties srvProperties = createServerPropertyObject(sir);
        TextView tip = (TextView) layout.findViewById(R.id.texttf8);
        tip.setText("Game:");
        tip.setTextColor(Color.WHITE);

        TextView harta = (TextView) layout.findViewById(R.id.texttf9);
        harta.setText("Map:");
        harta.setTextColor(Color.WHITE);

        TextView jucatori = (TextView) layout.findViewById(R.id.texttf10);
        jucatori.setText("Players:");
        jucatori.setTextColor(Color.WHITE);

        TextView parola = (TextView) layout.findViewById(R.id.texttf12);
        parola.setText("Password:");
        parola.setTextColor(Color.WHITE);

        TextView vac = (TextView) layout.findViewById(R.id.texttf13);
        vac.setText("VAC:");
        vac.setTextColor(Color.WHITE);

        TextView versiune = (TextView) layout.findViewById(R.id.texttf14);
        versiune.setText("Version:");
        versiune.setTextColor(Color.WHITE);

        txt1.setText(srvProperties.getProperty(Constants.SERVER_NAME) + "\n");
        txt1.setTextColor(Color.WHITE);

        txt2.setText(srvProperties.getProperty(Constants.GAME_DESCRIPTION));
        txt2.setTextColor(Color.WHITE);

        txt3.setText(srvProperties.getProperty(Constants.MAP_NAME));
        txt3.setTextColor(Color.WHITE);

        String nrOfPlayers = srvProperties.getProperty(Constants.NUMBER_OF_PLAYERS);
        txt4.setText(nrOfPlayers + "/" + srvProperties.getProperty(Constants.MAX_PLAYERS));
        txt4.setTextColor(Color.WHITE);

        String passwordProtected = srvProperties.getProperty(Constants.PASSWORD_PROTECTED);
        // Only the exact text "false" gives "No".
        txt6.setText(passwordProtected.equals("false") ? "No" : "Yes");
        txt6.setTextColor(Color.WHITE);

        String secure = srvProperties.getProperty(Constants.VAC_SECURED);
        txt7.setText(secure.equals("false") ? "No" : "Yes");
        txt7.setTextColor(Color.WHITE);

        txt8.setText(srvProperties.getProperty(Constants.GAME_VERSION));
        txt8.setTextColor(Color.WHITE);

        // Parsed from the server info, not counted from the player map.
        int nrJucatori = Integer.parseInt(nrOfPlayers);
        ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
        // Empties phmap_tf while building one row per player.
        setDisplayInfoMap(srv.phmap_tf, mylist);
        ListView headerList = (ListView) layout.findViewById(R.id.headertf);
        ArrayList<HashMap<String, String>> hList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Player", "Player");
        headerMap.put("Score", "Score");
        headerMap.put("Time", "Time");
        hList.add(headerMap);
        SimpleAdapter headerAdapter = new SimpleAdapter(context, hList, R.layout.row,
                new String[]{"Player", "Score", "Time"}, new int[]{R.id.PLAYER, R.id.SCORE, R.id.TIME});
        headerList.setAdapter(headerAdapter);
        headerList.setSelector(new ColorDrawable(Color.TRANSPARENT));

        ListView playerList = (ListView) layout.findViewById(R.id.listtf);
        String[] text = {"There are no online players!"};
        // A count of zero or below falls to the placeholder list even when mylist has rows.
        if (nrJucatori > 0) {
            SimpleAdapter mPlayers = new SimpleAdapter(context, mylist, R.layout.row,
                    new String[]{"Player", "Score", "Time"}, new int[]{R.id.PLAYER, R.id.SCORE, R.id.TIME});
            // Sorts in place before setAdapter, so the shared list is already ordered when first
            // shown.
            Collections.sort(mylist, new MapComparator());
            playerList.setAdapter(mPlayers);
        } else if (nrJucatori <= 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1, text);
            playerList.setAdapter(adapter);

        }
        playerList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Set only after every widget is filled.
        view = layout;
        return true;

    }


    /**
     * Splits a duration in seconds into hours, minutes and seconds, omitting a zero hour or zero
     * minute part but always keeping seconds. For example, 3725 gives hours 1, minutes 2 and
     * seconds 5, so " 1h 2m 5s"; 3605 gives " 1h 5s" and 59 gives " 59s".
     */
    public String getTime(int t) {
        int seconds = t % 60;
        int minutes = (t / 60) % 60;
        int hours = t / 3600;
        String h;
        if (hours == 0) {
            h = "";
        } else {
            h = hours + "h ";
        }
        String m;
        if (minutes == 0) {
            m = "";
        } else {
            m = minutes + "m ";
        }
        String s = seconds + "s";

        // The leading space separates the time from whatever precedes it in its row.
        return " " + h + m + s;

    }


    /**
     * Replacing view with the startup image after the toast gives the caller a screen to show even
     * though the fetch failed.
     */
    private void showConnectionProblemsToast() {
        Toast.makeText(context, "Connection problems!!!", Toast.LENGTH_LONG).show();
        createStartupImage();
    }


    // Turns each entry into a "key=value" string and empties the map.
    private String[] getStringInfoFromHmap(HashMap<String, Object> hmap) {
        // Fixed at 100 slots. Unused slots stay null and createServerPropertyObject skips them,
        // while a map with more than 100 entries makes sir[i] throw
        // ArrayIndexOutOfBoundsException.
        String[] sir = new String[100];
        int i = 0;
        for (Iterator it = hmap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry) it.next();
            // A HashMap entry's toString is key, "=", then the value's toString, giving strings
            // like "mapName=x" that createServerPropertyObject splits.
            sir[i] = String.valueOf(e);
            i++;
            // Removing through the iterator is the only safe way to empty a HashMap during
            // iteration; calling hmap.remove would throw ConcurrentModificationException.
            it.remove();
        }
        return sir;
    }


    // Reads score and time from each player's string form and empties the map.
    private void setDisplayInfoMap(HashMap<String, SteamPlayer> hmap, ArrayList<HashMap<String, String>> mylist) {
        // Arrays are sized by the player map, which may hold more entries than the reported count.
        String[] score = new String[hmap.size()];
        String[] nick = new String[hmap.size()];
        String[] time = new String[hmap.size()];
        // j indexes the three parallel arrays and advances once per entry.
        int j = 0;
        for (Iterator it = hmap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry pairs = (Map.Entry) it.next();
            // The map key becomes the player name shown in the list.
            nick[j] = (String) pairs.getKey();
            // Expects the last two comma-separated parts each to hold a value after a colon: the
            // score, then the connection time in seconds. A comma in the name adds parts before
            // them.
            String[] temp = String.valueOf(pairs.getValue()).split(",");
            // With a value string "a:1,score:7,time:125.9", the last two parts give tempScore
            // {"score","7"} and tempTime {"time","125.9"}. Fewer than two comma parts, or a part
            // without a colon, throws ArrayIndexOutOfBoundsException.
            String[] tempScore = temp[temp.length - 2].split(":");
            String[] tempTime = temp[temp.length - 1].split(":");
            score[j] = tempScore[1];
            // intValue drops the fraction, so 125.9 becomes 125 and getTime returns " 2m 5s".
            Double t = Double.parseDouble(tempTime[1]);
            time[j] = getTime(t.intValue());

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("Player", nick[j]);
            map.put("Score", score[j]);
            map.put("Time", time[j]);
            mylist.add(map);

            j++;
            // Empties the player map as it is read, so the ServerExe maps hold nothing after a
            // screen is built.
            it.remove();
        }
    }


    /**
     * Builds a lookup from the "key=value" strings so the fields can be fetched by Constants name
     * whatever order the map iterated in.
     */
    private Properties createServerPropertyObject(String[] values) {
        Properties srvProperties = new Properties();
        for (String object : values) {
            // Skips the null slots that getStringInfoFromHmap leaves after the last entry.
            if (object != null) {
                // Splits at the first "=" only: "serverName=a=b" keeps "a=b", and "mapName=" gives
                // an empty value.
                String[] property = object.split("=", 2);
                // A string with no "=" yields a one-element array and property[1] throws; a
                // repeated key keeps its last value.
                srvProperties.setProperty(property[0], property[1]);
            }
        }
        return srvProperties;
    }

}
