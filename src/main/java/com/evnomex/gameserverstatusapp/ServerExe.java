/*
 * Queries Source-engine game servers through Steam Condenser and keeps each server's info map and
 * player map in public fields for callers to read after a fetch. serverGet takes any address,
 * while the five other fetch methods each use the static host with their own fixed port (27215 to
 * 27219). Every fetch follows the same path: reset its two maps to empty, open the server, read
 * info then players, disconnect in a finally block, and on a timeout call itself again. One retry
 * counter is shared by all six fetch methods.
 */
package com.evnomex.gameserverstatusapp;

import android.util.Log;

import com.github.koraktor.steamcondenser.exceptions.SteamCondenserException;
import com.github.koraktor.steamcondenser.steam.SteamPlayer;
import com.github.koraktor.steamcondenser.steam.servers.SourceServer;

import java.util.HashMap;
import java.util.concurrent.TimeoutException;

public class ServerExe {

	/**
	 * Last server object opened by serverGet; it stays referenced after being disconnected.
	 */
	public SourceServer newServer;
		
	/**
	 * Player and info maps are replaced on every attempt, so after a failure callers see empty
	 * maps, or an info map with empty players if only getPlayers failed.
	 */
	public HashMap<String, SteamPlayer> phmap;
	public HashMap<String, Object> hmap;
	
	public SourceServer css_server;
	public HashMap<String, SteamPlayer> phmap_css;
	public HashMap<String, Object> hmap_css;
	
	public SourceServer csgo_classic;
	public HashMap<String, SteamPlayer> phmap_csgo_classic;
	public HashMap<String, Object> hmap_csgo_classic;
	
	public SourceServer csgo_server;
	public HashMap<String, SteamPlayer> phmap_csgo;
	public HashMap<String, Object> hmap_csgo;
		
	public SourceServer cssmix_server;
	public HashMap<String, SteamPlayer> phmap_cssmix;
	public HashMap<String, Object> hmap_cssmix;
	
	public SourceServer tf_server;
	public HashMap<String, SteamPlayer> phmap_tf;
	public HashMap<String, Object> hmap_tf;
	
	/**
	 * Shared by every fetch method and reset to 0 only on success; a SteamCondenserException
	 * leaves it unchanged, so retries used by one server count against the next timeout on any
	 * server.
	 */
	private int connectRetries = 0;
	public static int maxRetries = 3; 
	/**
	 * Static like maxRetries: the host of the five fixed servers; runs and tests set 127.0.0.1.
	 */
	public static String host = "status.example";
		
	/**
	 * Blocks on network I/O and returns nothing; results arrive only through newServer, hmap and
	 * phmap.
	 */
	public void serverGet(String Ip, int Port)
	{
		
		hmap = new HashMap<String, Object>();
		phmap = new HashMap<String, SteamPlayer>();
		
		// Set only in the timeout branch so the retry runs after the finally block has closed this
		// attempt's connection.
		boolean retryServer = false;
		
		try {
			newServer = new SourceServer(Ip, Port);
			hmap = newServer.getServerInfo();
			phmap = newServer.getPlayers();
			connectRetries = 0;
		} catch (SteamCondenserException e) {
			e.printStackTrace();
			Log.d("Server", "Steam Condenser Exception!");
		} catch (TimeoutException e) {
			e.printStackTrace();
			Log.d("Server", "Timeout Exception!");
			retryServer = true;
		} finally {
			if (newServer != null) {
				newServer.disconnect();
			}
		}
		
		// only timeouts are retried, up to maxRetries times
		if(retryServer && connectRetries < maxRetries) {
			// With maxRetries at 3 and constant timeouts, the counter goes 0→1→2→3 over four
			// attempts in total, then stays at 3 and the last attempt's maps remain empty.
			connectRetries ++;		
			serverGet(Ip, Port);
        }
	}
	
	/**
	 * Same flow as serverGet against host port 27215, filling hmap_css and phmap_css.
	 */
	public void cssServerGet()
	{
													
		hmap_css = new HashMap<String, Object>();
		phmap_css = new HashMap<String, SteamPlayer>();	
		
		boolean retryServer = false;
		
		try {
			css_server = new SourceServer(host, 27215);
			hmap_css = css_server.getServerInfo();
			phmap_css = css_server.getPlayers();
			connectRetries = 0;
		} catch (SteamCondenserException e) {
			e.printStackTrace();
			Log.d("CSS", "Steam Condenser Exception!");
		} catch (TimeoutException e) {
			e.printStackTrace();
			Log.d("CSS", "Timeout Exception!");
			retryServer = true;
		} finally {
			if (css_server != null) {
				css_server.disconnect();
			}
		}
		
		if(retryServer && connectRetries < maxRetries) {
			connectRetries ++;		
			cssServerGet();
        }
	}
	
	/**
	 * Port 27216; results go to hmap_csgo and phmap_csgo, logged under the tag "CSGO Public".
	 */
	public void csgoServerGet() {
				
		hmap_csgo = new HashMap<String, Object>();
		phmap_csgo = new HashMap<String, SteamPlayer>();
		
		boolean retryServer = false;
		
		try {
			csgo_server = new SourceServer(host, 27216);
			hmap_csgo = csgo_server.getServerInfo();
			phmap_csgo = csgo_server.getPlayers();
			connectRetries = 0;
		} catch (SteamCondenserException e) {
			e.printStackTrace();
			Log.d("CSGO Public", "Steam Condenser Exception!");
		} catch (TimeoutException e) {
			e.printStackTrace();
			Log.d("CSGO Public", "Timeout Exception!");
			retryServer = true;
		} finally {
			if (csgo_server != null) {
				csgo_server.disconnect();
			}
		}
		
		if(retryServer && connectRetries < maxRetries) {
			connectRetries ++;		
			csgoServerGet();
        }
	}
	
	/**
	 * Port 27219; results go to the csgo_classic maps, with log tag "CSGO Mix".
	 */
	public void csgoClassicServerGet()
	{
		
		hmap_csgo_classic = new HashMap<String, Object>();
		phmap_csgo_classic = new HashMap<String, SteamPlayer>();

		boolean retryServer = false;
		
		try {
			csgo_classic = new SourceServer(host, 27219);
			hmap_csgo_classic = csgo_classic.getServerInfo();
			phmap_csgo_classic = csgo_classic.getPlayers();	
			connectRetries = 0;
		} catch (SteamCondenserException e) {
			e.printStackTrace();
			Log.d("CSGO Mix", "Steam Condenser Exception!");
		} catch (TimeoutException e) {
			e.printStackTrace();
			Log.d("CSGO Mix", "Timeout Exception!");
			retryServer = true;
		} finally {
			if (csgo_classic != null) {
				csgo_classic.disconnect();
			}
		}

		if(retryServer && connectRetries < maxRetries) {
			connectRetries ++;		
			csgoClassicServerGet();
        }
			
	}
	/**
	 * Port 27217; results go to hmap_cssmix and phmap_cssmix.
	 */
	public void cssmixServerGet()
	{

		hmap_cssmix = new HashMap<String, Object>();
		phmap_cssmix = new HashMap<String, SteamPlayer>();
		
		boolean retryServer = false;
		
		try {
			cssmix_server = new SourceServer(host, 27217);
			hmap_cssmix = cssmix_server.getServerInfo();
			phmap_cssmix = cssmix_server.getPlayers();	
			connectRetries = 0;
		} catch (SteamCondenserException e) {
			e.printStackTrace();
			Log.d("CSSMIX", "Steam Condenser Exception!");
		} catch (TimeoutException e) {
			e.printStackTrace();
			Log.d("CSSMIX", "Timeout Exception!");
			retryServer = true;
		} finally {
			if (cssmix_server != null) {
				cssmix_server.disconnect();
			}
		}
		
		if(retryServer && connectRetries < maxRetries) {
			connectRetries ++;		
			cssmixServerGet();
        }	
	}
	/**
	 * Port 27218; results go to hmap_tf and phmap_tf.
	 */
	public void tf2ServerGet()
	{

		hmap_tf = new HashMap<String, Object>();
		phmap_tf = new HashMap<String, SteamPlayer>();
		
		boolean retryServer = false;
		
		try {
			tf_server = new SourceServer(host, 27218);
			hmap_tf = tf_server.getServerInfo();
			phmap_tf = tf_server.getPlayers();	
			connectRetries = 0;
		} catch (SteamCondenserException e) {
			e.printStackTrace();
			Log.d("TF2", "Steam Condenser Exception!");
		} catch (TimeoutException e) {
			e.printStackTrace();
			Log.d("TF2", "Timeout Exception!");
			retryServer = true;
		} finally {
			if (tf_server != null) {
				tf_server.disconnect();
			}
		}
		
		if(retryServer && connectRetries < maxRetries) {
			connectRetries ++;		
			tf2ServerGet();
        }
			
	}
	
	/**
	 * Reads 0 after any successful fetch and maxRetries after one whose timeouts ran out the
	 * retries.
	 */
	public int getConnectRetries() {		
		return connectRetries;
	}
	
}
