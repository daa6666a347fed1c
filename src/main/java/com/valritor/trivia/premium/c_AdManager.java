/*
 * Holds the list of ads fetched over HTTP and chooses which one to show next. Per-ad skip counters
 * are kept in shared preferences, keyed by adId. Each chooseNextAd call lowers every positive
 * counter by one, and only ads whose counter is zero compete on priority. A click sets the counter
 * to 1000 and a snooze sets it to 5, so those ads stay out of rotation for that many choices. The
 * getters read the chosen ad's fields, localized by the UI language id, and return an empty string
 * or zero before any ad is chosen.
 */
package com.valritor.trivia.premium;

class c_AdManager implements c_IOnHttpRequestComplete{
	static String m_dataURL;
	c_JSONObject m_nextAd;
	boolean m_isReady;
	c_ArrayList6 m_ads;
	public final String p_appId(){
		if(this.m_nextAd!=null){
			return this.m_nextAd.p_GetItem2("appId","");
		}
		return "";
	}
	public final void p_setAdClicked(){
		if(this.m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(this.m_nextAd.p_GetItem2("adId","ad_id"),1000);
			bb_director.g_sharedPreferences.p_commit(false);
		}
	}
	public final boolean p_isValidAd(c_JSONObject t_ad){
		if(t_ad.p_GetItem2("appId","").length()==0){
			return false;
		}
		if(t_ad.p_GetItem2("title_"+String.valueOf(bb_director.g_uiLanguageId),"").length()==0){
			return false;
		}
		if(t_ad.p_GetItem2("text_"+String.valueOf(bb_director.g_uiLanguageId),"").length()==0){
			return false;
		}
		return true;
	}
	/**
	 * Returns false until the HTTP response has been parsed. On a priority tie the earlier ad is
	 * kept, and an ad needs a priority above -1 to be chosen. Ads without an adId are never
	 * considered.
	 */
	public final boolean p_chooseNextAd(){
		if(!this.m_isReady){
			return false;
		}
		boolean t_shouldCommit=false;
		int t_index=-1;
		int t_highestPriority=-1;
		for(int t_i=0;t_i<this.m_ads.p_Size();t_i=t_i+1){
			c_JSONObject t_ad=this.m_ads.p_Get2(t_i);
			String t_adId=t_ad.p_GetItem2("adId","");
			if(t_adId.length()!=0){
				int t_shown=bb_director.g_sharedPreferences.p_GetItem3(t_adId,0);
				// Example: after a snooze stores 5, the next five calls lower it to 0, and the
				// sixth call may choose the ad again.
				if(t_shown>0){
					bb_director.g_sharedPreferences.p_AddPrim2(t_adId,t_shown-1);
					t_shouldCommit=true;
				}else{
					int t_priority=t_ad.p_GetItem3("priority",-1);
					if(t_priority>t_highestPriority){
						if(p_isValidAd(t_ad)){
							t_index=t_i;
							t_highestPriority=t_priority;
						}
					}
				}
			}
		}
		if(t_shouldCommit){
			bb_director.g_sharedPreferences.p_commit(false);
		}
		if(t_index>=0){
			this.m_nextAd=this.m_ads.p_Get2(t_index);
			return true;
		}
		return false;
	}
	public final String p_adTitle(){
		if(this.m_nextAd!=null){
			return this.m_nextAd.p_GetItem2("title_"+String.valueOf(bb_director.g_uiLanguageId),"");
		}
		return "";
	}
	public final String p_adText(){
		if(this.m_nextAd!=null){
			return this.m_nextAd.p_GetItem2("text_"+String.valueOf(bb_director.g_uiLanguageId),"");
		}
		return "";
	}
	public final String p_iconUrl(){
		if(this.m_nextAd!=null){
			String t_url=this.m_nextAd.p_GetItem2("icon","");
			if(t_url.length()==0){
				return "";
			}
			// Paths that do not start with http, in any letter case, are treated as relative to
			// the data URL; the check also matches https.
			if(!t_url.toLowerCase().startsWith("http")){
				t_url=c_AdManager.m_dataURL+t_url;
			}
			return t_url;
		}
		return "";
	}
	public final int p_adCoins(){
		if(this.m_nextAd!=null){
			return this.m_nextAd.p_GetItem3("reward",0);
		}
		return 0;
	}
	public final void p_snoozeAd(){
		if(this.m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(this.m_nextAd.p_GetItem2("adId","ad_id"),5);
			bb_director.g_sharedPreferences.p_commit(false);
		}
	}
	/**
	 * The response is a JSON array of ad objects; once it is read, the manager is ready. Text that
	 * is not such an array leaves it as it was.
	 */
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		c_JSONArray t_list=bb_std_lang.as(c_JSONArray.class,c_JSONData.m_ReadJSON(t_req.p_ResponseText()));
		if(t_list==null){
			return;
		}
		this.m_ads=new c_ArrayList6().m_ArrayList_new();
		c_Enumerator t_e=t_list.m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_JSONObject t_ad=bb_std_lang.as(c_JSONObject.class,t_e.p_NextObject());
			if(t_ad!=null){
				this.m_ads.p_Add3(t_ad);
			}
		}
		this.m_isReady=true;
	}
	public c_AdManager(){
		this.m_nextAd=null;
		this.m_isReady=false;
		this.m_ads=null;
	}
}
