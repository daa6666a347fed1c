package com.valritor.trivia.premium;

class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	/**
	 * Frames lie side by side in the surface, so a frame is the surface width divided by the count.
	 */
	public final c_Image m_Image_new(gxtkSurface t_surface,int t_frameCount,int t_flags){
		m_surface=t_surface;
		m_width=t_surface.Width()/t_frameCount;
		m_height=t_surface.Height();
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
}
