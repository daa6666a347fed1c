/*
 * A one-method interface for an easing function p_Do over four floats.
 */
package com.valritor.trivia.premium;

interface c_Tweener
{
	public float p_Do(float t,float b,float c,float d);
}
