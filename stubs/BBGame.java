// Stand-in for the Monkey engine's native part BBGame: game driver, clock, saved state, assets, app end.
// Tests, no window: bb_.bbInit(); bb_.bbMain(); BBGame g=BBGame.Game(); g.Start(); each g.Step() is one update+render, the
// clock (Millisecs) advancing one update period. Events: g.TouchPress/TouchMove/TouchRelease(x,y), g.PressKey(27), g.Back(),
// g.Suspend(), g.Resume(), g.Close(); g.Ended() after EndApp. State file: -Dtrivia.state=<path>; frame: bb_graphics.g_device.image.
package com.valritor.trivia.premium;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class BBGame{
	static BBGame game;
	final long t0=System.nanoTime();
	BBGameDelegate delegate;
	int updateRate,clock;
	boolean started,ended,windowed;
	public static BBGame Game(){
		if(game==null){
			game=new BBGame();
		}
		return game;
	}
	/** A new delegate is a new app: it may start again. */
	public void SetDelegate(BBGameDelegate d){
		delegate=d;
		started=false;
		ended=false;
	}
	public void SetUpdateRate(int hertz){
		updateRate=hertz;
	}
	public int Period(){
		return 1000/(updateRate>0?updateRate:60);
	}
	public int Millisecs(){
		return windowed?(int)((System.nanoTime()-t0)/1000000):clock;
	}
	static Path StatePath(){
		String p=System.getProperty("trivia.state");
		return p!=null?Paths.get(p):Paths.get(System.getProperty("user.home"),".photo-trivia","state.json");
	}
	public String LoadState(){
		try{
			return Files.readString(StatePath());
		}catch(IOException e){
			return "";
		}
	}
	public int SaveState(String state){
		try{
			Path p=StatePath().toAbsolutePath();
			Files.createDirectories(p.getParent());
			Files.writeString(p,state);
			return 0;
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	public String LoadString(String path){
		try(InputStream in=BBGame.class.getClassLoader().getResourceAsStream(path)){
			return in==null?"":new String(in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	public void OpenUrl(String url){
		System.out.println("open URL: "+url);
	}
	/** With a window the process exits; without one the app is only marked ended and steps do nothing. */
	public void EndApp(){
		ended=true;
		if(windowed){
			System.exit(0);
		}
	}
	public boolean Ended(){
		return ended;
	}
	public void Start(){
		if(!started){
			started=true;
			delegate.StartGame();
		}
	}
	public void Step(){
		if(ended){
			return;
		}
		if(!windowed){
			clock+=Period();
		}
		delegate.UpdateGame();
		if(!ended){
			delegate.RenderGame();
		}
	}
	public void TouchPress(float x,float y){
		delegate.TouchEvent(BBGameDelegate.TOUCHDOWN,0,x,y);
	}
	public void TouchMove(float x,float y){
		delegate.TouchEvent(BBGameDelegate.TOUCHMOVE,0,x,y);
	}
	public void TouchRelease(float x,float y){
		delegate.TouchEvent(BBGameDelegate.TOUCHUP,0,x,y);
	}
	public void PressKey(int key){
		delegate.KeyEvent(BBGameDelegate.KEYDOWN,key);
		delegate.KeyEvent(BBGameDelegate.KEYUP,key);
	}
	public void Back(){
		delegate.BackGame();
	}
	public void Close(){
		delegate.CloseGame();
	}
	public void Suspend(){
		delegate.SuspendGame();
	}
	public void Resume(){
		delegate.ResumeGame();
	}
}
