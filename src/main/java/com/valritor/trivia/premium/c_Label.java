/*
 * Splits the text into lines and measures them in unscaled font units; type 2 also wraps by words.
 * p_layout stores the lines and the widest width, then sets the node's size from them times the
 * font scale. p_onDraw scales by the font scale and draws each line centred within the widest one.
 */
package com.valritor.trivia.premium;

/**
 * Text in a bitmap font, lines centred; its size is the text's size times the font scale, and
 * resizing it scales the font. "\n" breaks lines; type 2 also wraps them to the wrap width,
 * which is in the parent's units and follows resizes.
 */
class c_Label extends c_Node2d{
	c_BitmapFont m_font=null;
	String m_text="";
	int m_type=1;
	float m_wrapWidth=.0f;
	float m_fontScaleX=1.0f;
	float m_fontScaleY=1.0f;
	String[] m_lines=new String[0];
	float m_textWidth=.0f;
	/**
	 * The fifth, sixth, eighth and ninth arguments are not used.
	 */
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_type,boolean t_b1,boolean t_b2,float t_wrapWidth,float t_f,String t_s){
		super.m_Node2d_new();
		m_font=t_font;
		m_type=t_type;
		m_wrapWidth=t_wrapWidth;
		m_fontScaleX=t_scale;
		m_fontScaleY=t_scale;
		p_setText(t_text,"");
		return this;
	}
	public final void p_setText(String t_text,String t_s){
		m_text=t_text;
		p_layout();
	}
	public final void p_setFontScale2(float t_scale){
		m_fontScaleX=t_scale;
		m_fontScaleY=t_scale;
		p_layout();
	}
	public final float p_getFontScaleX(){
		return m_fontScaleX;
	}
	public final void p_layout(){
		java.util.ArrayList<String> t_out=new java.util.ArrayList<>();
		// The wrap width is divided by the scale so it can be compared with unscaled font widths:
		// a wrap of 200 at scale 2 allows 100 font units per line. A zero or negative value turns
		// wrapping off.
		float t_max=m_wrapWidth/m_fontScaleX;
		String[] t_paras=bb_std_lang.split(m_text,"\n");
		for(int t_i=0;t_i<t_paras.length;t_i=t_i+1){
			if(m_type!=2 || t_max<=0.0f){
				t_out.add(t_paras[t_i]);
				continue;
			}
			String t_line="";
			String[] t_words=bb_std_lang.split(t_paras[t_i]," ");
			for(int t_j=0;t_j<t_words.length;t_j=t_j+1){
				String t_try=t_line+" "+t_words[t_j];
				// The first word always starts the line, so a word wider than the limit stays
				// alone on its line and is not broken.
				if(t_j==0){
					t_try=t_words[t_j];
				}else{
					if(m_font.p_GetTextWidth(t_try)>t_max){
						t_out.add(t_line);
						t_try=t_words[t_j];
					}
				}
				t_line=t_try;
			}
			t_out.add(t_line);
		}
		m_lines=t_out.toArray(new String[0]);
		m_textWidth=0.0f;
		for(int t_k=0;t_k<m_lines.length;t_k=t_k+1){
			m_textWidth=Math.max(m_textWidth,m_font.p_GetTextWidth(m_lines[t_k]));
		}
		// Size is the unscaled extent times the scale: 3 lines of font height 20 at scale 0.5 give
		// a height of 30.
		m__width=m_textWidth*m_fontScaleX;
		m__height=m_lines.length*m_font.p_GetFontHeight()*m_fontScaleY;
	}
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_fy=1.0f;
		// The factors come from the old size, so they must be taken before the base call
		// overwrites it: a width change from 100 to 150 multiplies the font scale and wrap width
		// by 1.5. A zero width reuses the height factor.
		if(p_height()>0.0f){
			t_fy=t_height/p_height();
		}
		float t_fx=t_fy;
		if(p_width()>0.0f){
			t_fx=t_width/p_width();
		}
		m_fontScaleX*=t_fx;
		m_fontScaleY*=t_fy;
		m_wrapWidth*=t_fx;
		super.p_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
	}
	public final void p_onDraw(){
		if(m_font.m_page==null){
			return;
		}
		p_applyColor();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_fontScaleX,m_fontScaleY);
		for(int t_i=0;t_i<m_lines.length;t_i=t_i+1){
			// Offsets are in unscaled units under g_Scale: with a widest line of 100 and this line
			// at 60, x is 20.
			m_font.p_DrawText(m_lines[t_i],(m_textWidth-m_font.p_GetTextWidth(m_lines[t_i]))*0.5f,t_i*m_font.p_GetFontHeight());
		}
		bb_graphics.g_PopMatrix();
	}
}
