// Stand-in for the Monkey engine's native part gxtkSample: a sound file found on the classpath (never decoded).
package com.valritor.trivia.premium;

public class gxtkSample{
	public final String path;
	public int plays;
	gxtkSample(String path){
		this.path=path;
	}
}
