package com.valritor.trivia.premium;

class bb_utilities
{
	/**
	 * Wraps t_value into min..max inclusive: one past max gives min, one below min gives max.
	 */
	public static int g_wrapNumber(int t_value,int t_min,int t_max)
	{
		int t_range=t_max-t_min+1;
		return t_min+((t_value-t_min)%t_range+t_range)%t_range;
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2)
	{
		return (float)Math.sqrt((t_x2-t_x1)*(t_x2-t_x1)+(t_y2-t_y1)*(t_y2-t_y1));
	}
	public static void g_launchBrowser(String t_url)
	{
		bb_app.g_OpenUrl(t_url);
	}
	/**
	 * Splits at every character of t_delimiters. Empty pieces are dropped; with t_keepDelimiters
	 * each delimiter is a piece of its own, in place: "Hi, you" gives "Hi" "," " " "you".
	 */
	public static c_StringArrayList g_splitString(String t_text,String t_delimiters,boolean t_keepDelimiters)
	{
		c_StringArrayList t_list=(new c_StringArrayList()).m_StringArrayList_new();
		int t_start=0;
		for(int t_i=0;t_i<=t_text.length();t_i=t_i+1){
			if(t_i==t_text.length() || t_delimiters.indexOf(t_text.charAt(t_i))!=-1){
				if(t_i>t_start){
					t_list.p_Add6((new c_StringObject()).m_StringObject_new3(t_text.substring(t_start,t_i)));
				}
				if(t_keepDelimiters && t_i<t_text.length()){
					t_list.p_Add6((new c_StringObject()).m_StringObject_new3(t_text.substring(t_i,t_i+1)));
				}
				t_start=t_i+1;
			}
		}
		return t_list;
	}
}
