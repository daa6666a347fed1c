// Stand-in for the Monkey engine's native part gxtkAudio: the sound device; it keeps channel and music state but is silent.
package com.valritor.trivia.premium;

public class gxtkAudio{
	/** The sample last played on each channel. */
	public final gxtkSample[] channels=new gxtkSample[32];
	public final float[] volumes=new float[32];
	/** 0 stopped, 1 playing, 2 paused. */
	public int music;
	public float musicVolume=1;
	static boolean Exists(String path){
		return gxtkAudio.class.getClassLoader().getResource(path)!=null;
	}
	public gxtkSample LoadSample(String path){
		return Exists(path)?new gxtkSample(path):null;
	}
	public int PlaySample(gxtkSample s,int channel,int flags){
		channels[channel]=s;
		s.plays++;
		return 0;
	}
	public int SetVolume(int channel,float volume){
		volumes[channel]=volume;
		return 0;
	}
	public int StopMusic(){
		music=0;
		return 0;
	}
	public int PauseMusic(){
		if(music==1){
			music=2;
		}
		return 0;
	}
	public int ResumeMusic(){
		if(music==2){
			music=1;
		}
		return 0;
	}
	public int MusicState(){
		return music;
	}
	public int SetMusicVolume(float volume){
		musicVolume=volume;
		return 0;
	}
}
