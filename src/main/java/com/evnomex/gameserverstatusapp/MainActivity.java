package com.evnomex.gameserverstatusapp;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * The launcher: the server list beside the page that CreateServerPage builds, the startup page
 * first.
 */
public class MainActivity extends Activity {

    private CreateServerPage page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CreateServerPage queries on the calling thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitNetwork().build());
        setContentView(R.layout.activity_main);

        page = new CreateServerPage(this);
        ListView drawer = (ListView) findViewById(R.id.left_drawer);
        // The items are in createServerView's option order, so a position is an option.
        drawer.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.servers_array)));
        drawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                showPage(position);
            }
        });
        showPage(3);
    }

    private void showPage(int option) {
        page.createServerView(option);
        FrameLayout frame = (FrameLayout) findViewById(R.id.content_frame);
        frame.removeAllViews();
        frame.addView(page.view);
    }
}
