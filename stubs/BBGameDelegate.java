// Stand-in for the Monkey engine's native part BBGameDelegate: the hooks the game loop calls.
package com.valritor.trivia.premium;

public class BBGameDelegate{
	public static final int KEYDOWN=1,KEYUP=2,TOUCHDOWN=7,TOUCHUP=8,TOUCHMOVE=9;
	public void StartGame(){
	}
	public void SuspendGame(){
	}
	public void ResumeGame(){
	}
	public void UpdateGame(){
	}
	public void RenderGame(){
	}
	public void BackGame(){
	}
	public void CloseGame(){
	}
	public void KeyEvent(int event,int key){
	}
	public void TouchEvent(int event,int index,float x,float y){
	}
}
