/*
 * Application object that passes platform lifecycle events to the active scene held in
 * bb_director. It sets up sound from stored preferences. Each update delivers input, clears the
 * back flag and advances the scene unless paused. Pause and resume let the scene refuse the change
 * and switch between the normal and paused update rates.
 */
package com.valritor.trivia.premium;

class c_MainActivity extends c_App
{
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	boolean m__isBackPressed=false;
	float m__accelerator=1.0f;
	int m__drawCount=0;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		bb_director.g_soundManager.p_masterSoundVolume(bb_director.g_sharedPreferences.p_GetItem4("sound_volume",1.0f));
		bb_director.g_soundManager.p_masterMusicVolume(bb_director.g_sharedPreferences.p_GetItem4("music_volume",1.0f));
		// The scroll threshold is 1% of the larger screen side, so 1920 by 1080 gives 19.2.
		bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(),bb_app.g_DeviceWidth())*0.01f;
		return 0;
	}
	/**
	 * Repeated calls are ignored. If the scene's p_onPause returns false, the app keeps running.
	 */
	public final void p_pause(boolean t_stopSound){
		if(m__isPaused){
			return;
		}
		boolean t_canBePaused=true;
		if(bb_director.g_activeScene!=null){
			t_canBePaused=bb_director.g_activeScene.p_onPause();
		}
		if(!t_canBePaused){
			return;
		}
		m__isPaused=true;
		if(bb_director.g_soundManager!=null && t_stopSound){
			bb_director.g_soundManager.p_syncMusicState();
			bb_director.g_soundManager.p_pauseMusic();
		}
		bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
	}
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	/**
	 * If the scene refuses, the app stays paused, but a redraw is still requested.
	 */
	public final void p_resume(boolean t_updateSound){
		if(!m__isPaused){
			return;
		}
		boolean t_canResume=true;
		if(bb_director.g_activeScene!=null){
			t_canResume=bb_director.g_activeScene.p_onResume();
		}
		if(t_canResume){
			m__isPaused=false;
			if(bb_director.g_soundManager!=null && t_updateSound){
				bb_director.g_soundManager.p_resumeMusic();
			}
			bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		}
		bb_director.g_invalidated=true;
	}
	public final int p_OnResume(){
		// Resetting the timestamp keeps the suspended time out of the next delta.
		m__lastUpdateTime=bb_app.g_Millisecs();
		p_resume(true);
		bb_director.g_invalidated=true;
		return 0;
	}
	public final int p_OnResize(){
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		if(bb_director.g_sceneStack!=null){
			for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
				bb_director.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	/**
	 * With a scene present, back only sets a flag for that scene's input pass; with no scene, the
	 * app exits.
	 */
	public final int p_OnBack(){
		if(bb_director.g_activeScene!=null){
			m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_now=bb_app.g_Millisecs();
		int t_delta=(int)((t_now-m__lastUpdateTime)*m__accelerator);
		m__lastUpdateTime=t_now;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		m__isBackPressed=false;
		// Input is read even while paused, but the scene is not advanced.
		if(m__isPaused){
			return 0;
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_delta);
		}
		return 0;
	}
	public final int p_OnRender(){
		if(bb_director.g_activeScene!=null){
			boolean t_draw=true;
			// After the last invalidation, drawing continues for 300 frames and then stops until
			// g_invalidated is set again.
			if(bb_director.g_onlyDrawInvalidated){
				if(!bb_director.g_invalidated && m__drawCount>=300){
					t_draw=false;
				}
				if(bb_director.g_invalidated){
					m__drawCount=0;
				}else{
					if(m__drawCount<300){
						m__drawCount+=1;
					}
				}
			}
			if(t_draw){
				bb_director.g_activeScene.p_draw();
				bb_director.g_invalidated=false;
			}
		}
		return 0;
	}
	/**
	 * Pass true to read the flag without clearing it.
	 */
	public final boolean p_isBackPressed(boolean t_skipClear){
		boolean t_isBackPressed=m__isBackPressed;
		if(!t_skipClear){
			m__isBackPressed=false;
		}
		return t_isBackPressed;
	}
	public final void p_setBackPressed(boolean t_isBackPressed){
		m__isBackPressed=t_isBackPressed;
	}
}
