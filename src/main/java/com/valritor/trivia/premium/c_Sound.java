/*
 * Holds one platform audio sample; the no-argument constructor leaves it null.
 */
package com.valritor.trivia.premium;

class c_Sound{
	gxtkSample m_sample=null;
	public final c_Sound m_Sound_new(gxtkSample t_value){
		m_sample=t_value;
		return this;
	}
	public final c_Sound m_Sound_new2(){
		return this;
	}
}
