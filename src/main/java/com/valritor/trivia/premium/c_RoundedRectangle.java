/*
 * Node whose two background sprites and any circle sprites share one tint.
 */
package com.valritor.trivia.premium;

class c_RoundedRectangle extends c_Node2d{
	c_Sprite[] m_bg=new c_Sprite[2];
	c_Sprite[] m_circles=new c_Sprite[0];
	public final void p_setColor2(int[] t_c){
		// Only three-component colours other than white are applied; others leave the current
		// tints.
		if(bb_std_lang.length(t_c)==3 && c_ArrayUtil.m_areEqual(c_UIGraphics.m_COLOR_WHITE,t_c)==false){
			for(int t_i=0;t_i<bb_std_lang.length(m_bg);t_i=t_i+1){
				m_bg[t_i].p_setColor2(t_c);
			}
			for(int t_i2=0;t_i2<bb_std_lang.length(m_circles);t_i2=t_i2+1){
				m_circles[t_i2].p_setColor2(t_c);
			}
		}
	}
}
