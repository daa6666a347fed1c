/*
 * Static front for the running game: it keeps the app, delegate, game object, device size, display
 * modes and update rate in static fields, and forwards time, update rate, saved state, text
 * loading, URL opening and exit to g__game. g__game must be set before any of these calls.
 */
package com.valritor.trivia.premium;

class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	/**
	 * An empty string when nothing was saved yet.
	 */
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static int g_SaveState(String t_state){
		return g__game.SaveState(t_state);
	}
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
	public static void g_OpenUrl(String t_url){
		g__game.OpenUrl(t_url);
	}
	public static int g_EndApp(){
		g__game.EndApp();
		return 0;
	}
}
