/*
 * Keeps loaded sounds by integer id and passes playback and music control to bb_audio, applying
 * the enable flags and master volumes on the way. addSound loads a file and stores it; playSound
 * looks the id up and plays it only when sound is enabled and the id is known. resumeMusic depends
 * on the playing flag that syncMusicState records, and stopMusic clears that flag.
 */
package com.valritor.trivia.premium;

class c_SoundManager
{
	c_IntMap m_sounds=new c_IntMap().m_IntMap_new();
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	float m__soundVolume=1.0f;
	float m__musicVolume=1.0f;
	boolean m__musicPlaying=false;
	int m__nextChannel=0;
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_soundEnabled(boolean t_enabled){
		m__soundEnabled=t_enabled;
	}
	public final void p_musicEnabled(boolean t_enabled){
		m__musicEnabled=t_enabled;
	}
	/**
	 * The master sound volume is only stored here; it is applied as a factor on each playSound
	 * call.
	 */
	public final void p_masterSoundVolume(float t_volume){
		m__soundVolume=t_volume;
	}
	public final void p_masterMusicVolume(float t_volume){
		m__musicVolume=t_volume;
		bb_audio.g_SetMusicVolume(t_volume);
	}
	public final void p_addSound(int t_id,String t_path){
		m_sounds.p_Set(t_id,new c_SoundConfig().m_SoundConfig_new(bb_audio.g_LoadSound(t_path)));
	}
	/**
	 * Channel -1 takes the next of channels 0-7 in turn. The volume is scaled by the master sound
	 * volume.
	 */
	public final void p_playSound(int t_id,int t_channel,float t_volume){
		c_SoundConfig t_config=m_sounds.p_Get(t_id);
		if(!m__soundEnabled || t_config==null){
			return;
		}
		if(t_channel<0){
			t_channel=m__nextChannel;
			// The automatic channel wraps: after channel 7 the next pick is (7+1)%8 = 0.
			m__nextChannel=(m__nextChannel+1)%8;
		}
		// Example: a sound played at 1.0 with master volume 0.5 gets channel volume 1.0*0.5 = 0.5.
		bb_audio.g_SetChannelVolume(t_channel,t_volume*m__soundVolume);
		bb_audio.g_PlaySound(t_config.m_sound,t_channel,0);
	}
	/**
	 * Records whether music is playing, so that resumeMusic restarts it only then.
	 */
	public final void p_syncMusicState(){
		m__musicPlaying=bb_audio.g_MusicState()==1;
	}
	public final void p_pauseMusic(){
		bb_audio.g_PauseMusic();
	}
	public final void p_resumeMusic(){
		if(m__musicEnabled && m__musicPlaying){
			bb_audio.g_ResumeMusic();
		}
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m__musicPlaying=false;
	}
}
