/*
 * Linear easing: returns b plus c times t/d, so t=5 and d=10 give the halfway value.
 */
package com.valritor.trivia.premium;

class c_LinearTween implements c_Tweener
{
	public final c_LinearTween m_LinearTween_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return c*t/d+b;
	}
}
