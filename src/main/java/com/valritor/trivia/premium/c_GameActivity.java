/*
 * After the base activity setup, loads the single bitmap font, registers the tap and solved sounds
 * under ids 0 and 1, and opens the title scene. Fonts and sounds exist before the scene's onCreate
 * runs.
 */
package com.valritor.trivia.premium;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	/**
	 * One font page serves the thin, bold and small fonts.
	 */
	public final int p_OnCreate(){
		super.p_OnCreate();
		bb_.g_thinFont=new c_BitmapFont().m_BitmapFont_new("fonts/main.txt");
		bb_uigraphics.g_boldFont=bb_.g_thinFont;
		bb_uigraphics.g_smallFont=bb_.g_thinFont;
		bb_director.g_soundManager.p_addSound(0,"sounds/tap.wav");
		bb_director.g_soundManager.p_addSound(1,"sounds/solved.wav");
		// With no active scene yet, destroyOld is harmless, because g_replaceScene checks for
		// null.
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		return 0;
	}
}
