/*
 * Forwards the platform's lifecycle, frame and input calls to the global app object bb_app.g__app
 * and the global input device. StartGame must run first: it creates the graphics, audio and input
 * devices and records the display size before it calls p_OnCreate.
 */
package com.valritor.trivia.premium;

class c_GameDelegate extends BBGameDelegate{
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	/**
	 * The devices exist before the App's p_OnCreate runs.
	 */
	public final void StartGame(){
		bb_graphics.g_device=new gxtkGraphics();
		bb_audio.g_device=new gxtkAudio();
		bb_input.g_device=new BBInputDevice();
		bb_app.g__devWidth=bb_graphics.g_device.Width();
		bb_app.g__devHeight=bb_graphics.g_device.Height();
		bb_app.g__app.p_OnCreate();
	}
	public final void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public final void ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	/**
	 * Hits count for this update only.
	 */
	public final void UpdateGame(){
		bb_app.g__app.p_OnUpdate();
		// EndUpdate runs after p_OnUpdate, so the app reads this update's input before it is
		// ended.
		bb_input.g_device.EndUpdate();
	}
	public final void RenderGame(){
		bb_graphics.g_BeginRender();
		// The app draws only between g_BeginRender and g_EndRender.
		bb_app.g__app.p_OnRender();
		bb_graphics.g_EndRender();
	}
	public final void BackGame(){
		bb_app.g__app.p_OnBack();
	}
	public final void CloseGame(){
		bb_app.g__app.p_OnClose();
	}
	public final void KeyEvent(int t_event,int t_key){
		bb_input.g_device.KeyEvent(t_event,t_key);
	}
	public final void TouchEvent(int t_event,int t_index,float t_x,float t_y){
		bb_input.g_device.TouchEvent(t_event,t_index,t_x,t_y);
	}
}
