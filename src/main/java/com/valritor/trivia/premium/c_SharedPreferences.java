/*
 * Key-value JSON store persisted as one string in the app state; init parses saved state (empty
 * state gives an empty object) and commit writes everything back.
 */
package com.valritor.trivia.premium;

class c_SharedPreferences extends c_JSONObject{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	public static c_SharedPreferences m_init(){
		String t_data=bb_app.g_LoadState();
		c_SharedPreferences t_json=new c_SharedPreferences().m_SharedPreferences_new();
		if(t_data.length()>0){
			c_JSONObject t_obj=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_data));
			t_json.m_values=t_obj.m_values;
		}
		return t_json;
	}
	public final void p_commit(boolean t_incrementVersion){
		if(t_incrementVersion){
			// A missing "ver" reads as 0, so the first versioned commit stores 1.
			p_AddPrim2("ver",p_GetItem3("ver",0)+1);
		}
		bb_app.g_SaveState(p_ToJSONString());
	}
}
