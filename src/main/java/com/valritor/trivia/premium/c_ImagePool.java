package com.valritor.trivia.premium;

/**
 * Loads each image once and hands out the same c_Image afterwards, a missing file (null)
 * included.
 */
class c_ImagePool
{
	c_StringMap2 m_images=new c_StringMap2().m_StringMap_new();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getCached(String t_path,String t_folder,int t_frameCount,int t_flags){
		String t_key=t_folder+t_path;
		if(!m_images.p_Contains(t_key)){
			m_images.p_Set(t_key,bb_graphics.g_LoadImage(t_key,t_frameCount,t_flags));
		}
		return m_images.p_Get(t_key);
	}
}
