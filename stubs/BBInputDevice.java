// Stand-in for the Monkey engine's native part BBInputDevice: key and touch state for one frame.
package com.valritor.trivia.premium;

import java.util.Arrays;

/** A hit counts until the end of the next update; a key or touch is down while held. Touch i is key KEY_TOUCH0+i. */
public class BBInputDevice{
	public static final int KEY_TOUCH0=384;
	final int[] down=new int[512],hits=new int[512];
	final float[] touchX=new float[32],touchY=new float[32];
	public void KeyEvent(int event,int key){
		if(event==BBGameDelegate.KEYDOWN && down[key]==0){
			down[key]=1;
			hits[key]++;
		}else if(event==BBGameDelegate.KEYUP){
			down[key]=0;
		}
	}
	public void TouchEvent(int event,int index,float x,float y){
		touchX[index]=x;
		touchY[index]=y;
		KeyEvent(event==BBGameDelegate.TOUCHDOWN?BBGameDelegate.KEYDOWN:event==BBGameDelegate.TOUCHUP?BBGameDelegate.KEYUP:0,KEY_TOUCH0+index);
	}
	public int KeyHit(int key){
		return hits[key];
	}
	public int KeyDown(int key){
		return down[key];
	}
	public float TouchX(int index){
		return touchX[index];
	}
	public float TouchY(int index){
		return touchY[index];
	}
	public void EndUpdate(){
		Arrays.fill(hits,0);
	}
}
