package com.valritor.trivia.premium;

/**
 * A font page image and its description: a first line "lineHeight base pagePath", then one line
 * per glyph, "code x y width height xOffset yOffset advance" (offsets from the pen position at
 * the top of the line).
 */
class c_BitmapFont extends Object{
	c_Image m_page=null;
	float m_lineHeight=.0f;
	int[][] m_glyphs=new int[0][];
	public final c_BitmapFont m_BitmapFont_new(String t_path){
		String[] t_lines=bb_std_lang.split(bb_app.g_LoadString(t_path),"\n");
		String[] t_head=bb_std_lang.split(t_lines[0].trim()," ");
		m_lineHeight=Integer.parseInt(t_head[0]);
		m_page=bb_graphics.g_LoadImage(t_head[2],1,c_Image.m_DefaultFlags);
		int[][] t_all=new int[t_lines.length][];
		int t_max=0;
		for(int t_i=1;t_i<t_lines.length;t_i=t_i+1){
			String[] t_f=bb_std_lang.split(t_lines[t_i].trim()," ");
			if(t_f.length<8){
				continue;
			}
			t_all[t_i]=new int[8];
			for(int t_j=0;t_j<8;t_j=t_j+1){
				t_all[t_i][t_j]=Integer.parseInt(t_f[t_j]);
			}
			t_max=Math.max(t_max,t_all[t_i][0]);
		}
		m_glyphs=new int[t_max+1][];
		for(int t_i2=1;t_i2<t_lines.length;t_i2=t_i2+1){
			if(t_all[t_i2]!=null){
				m_glyphs[t_all[t_i2][0]]=java.util.Arrays.copyOfRange(t_all[t_i2],1,8);
			}
		}
		return this;
	}
	public final float p_GetFontHeight(){
		return m_lineHeight;
	}
	/**
	 * Characters the page lacks take no room.
	 */
	public final int[] p_GetGlyph(char t_c){
		if(t_c<m_glyphs.length){
			return m_glyphs[t_c];
		}
		return null;
	}
	public final float p_GetTextWidth(String t_text){
		float t_w=0.0f;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			int[] t_g=p_GetGlyph(t_text.charAt(t_i));
			if(t_g!=null){
				t_w+=t_g[6];
			}
		}
		return t_w;
	}
	public final void p_DrawText(String t_text,float t_x,float t_y){
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			int[] t_g=p_GetGlyph(t_text.charAt(t_i));
			if(t_g!=null){
				if(t_g[2]>0){
					bb_graphics.g_DrawImageRect(m_page,t_x+t_g[4],t_y+t_g[5],t_g[0],t_g[1],t_g[2],t_g[3],0);
				}
				t_x+=t_g[6];
			}
		}
	}
}
