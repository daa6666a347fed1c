package com.valritor.trivia.premium;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class FrameworkTest{
	@TempDir Path dir;
	@BeforeEach void start(){ Player.start(dir.resolve("s.json")); }
	static c_Node2d node(c_Node2d p,float x,float y,float w,float h,int z,List<String> log,String id){
		c_Node2d n=new c_Node2d(){ public void p_onDraw(){ log.add(id+"@"+bb_graphics.g_context.m_tx+","+bb_graphics.g_context.m_ty); } }.m_Node2d_new();
		n.p_setSize(w,h,false,false); n.p_setPosition(x,y);
		if(p!=null) p.p_addChild2(n,z);
		return n;
	}
	static c_JSONObject read(String s){ return (c_JSONObject)c_JSONData.m_ReadJSON(s); }

	@Test void json_savesEscapedAsciiAndReadsBackExactly() throws Exception{
		String t="q\"b\\s/ c\u0001\t Привет é ¿";
		c_SharedPreferences p=c_SharedPreferences.m_init();
		p.p_AddItem("s",new c_JSONString().m_JSONString_new(t));
		p.p_AddItem("o",read("{\"a\":{\"b\":[1,-2,3.5,-0.25e1,true,false,null,\"x\",[],{}]}}"));
		p.p_commit(true); p.p_commit(true);
		String f=Files.readString(dir.resolve("s.json"));
		assertTrue(f.chars().allMatch(c->c>=32&&c<127),f);
		assertTrue(f.toLowerCase().contains("\"q\\\"b\\\\s\\/ c\\u0001\\t \\u041f\\u0440\\u0438\\u0432\\u0435\\u0442 \\u00e9 \\u00bf\""),f);
		c_SharedPreferences q=c_SharedPreferences.m_init();
		assertEquals(t,q.p_GetItem2("s",""));
		assertEquals(2,q.p_GetItem3("ver",0));
		assertEquals(f,q.p_ToJSONString());
		c_JSONArray a=(c_JSONArray)((c_JSONObject)((c_JSONObject)q.p_GetItem("o")).p_GetItem("a")).p_GetItem("b");
		assertEquals("[1,-2,3.5,-2.5,true,false,null,\"x\",[],{}]",a.p_ToJSONString());
		c_JSONData.m_escapeUnicode=false; c_JSONData.m_escapeForwardSlash=false;
		assertEquals("\"a/é\\n\"",new c_JSONString().m_JSONString_new("a/é\n").p_ToJSONString());
		c_JSONObject o=read(" { \"i\" : -7 , \"f\":-1.5, \"b\":true, \"s\":\"\\/x\" } ");
		assertEquals(-7,o.p_GetItem3("i",0)); assertEquals(-1.5f,o.p_GetItem4("f",0)); assertTrue(o.p_GetItem5("b",false));
		assertEquals("/x",o.p_GetItem2("s",""));
		assertEquals("d",o.p_GetItem2("no","d")); assertEquals(9,o.p_GetItem3("no",9));
		assertEquals(2.5f,o.p_GetItem4("no",2.5f)); assertTrue(o.p_GetItem5("no",true)); assertNull(o.p_GetItem("no"));
	}
	@Test void splitString_keepsDelimitersAsTokensAndWrapNumberWraps(){
		String d=" -,.!?"+(char)191+";:()'\"";
		c_StringArrayList l=bb_utilities.g_splitString("¿Qué es,  \"el\" sol?",d,true);
		List<String> r=new ArrayList<>();
		for(int i=0;i<l.p_Size();i++) r.add(l.p_GetString(i));
		assertEquals(List.of("¿","Qué"," ","es",","," "," ","\"","el","\""," ","sol","?"),r);
		assertEquals(2,bb_utilities.g_splitString(", a, b,",d,false).p_Size());
		assertEquals(0,bb_utilities.g_wrapNumber(6,0,5)); assertEquals(5,bb_utilities.g_wrapNumber(-1,0,5));
		assertEquals(3,bb_utilities.g_wrapNumber(3,0,5)); assertEquals(2,bb_utilities.g_wrapNumber(-13,1,5));
	}
	@Test void node_setSizeScalesAndMovesSubtreeOnlyWithFlags(){
		List<String> g=new ArrayList<>();
		c_Node2d p=node(null,0,0,100,50,0,g,"p"),c=node(p,50,25,20,10,0,g,"c"),k=node(c,5,5,10,10,0,g,"k");
		p.p_setSize(200,100,true,true);
		assertArrayEquals(new float[]{40,20,100,50,20,20,10,10},new float[]{c.p_width(),c.p_height(),c.p_x(),c.p_y(),k.p_width(),k.p_height(),k.p_x(),k.p_y()});
		p.p_setSize(100,50,false,false);
		assertArrayEquals(new float[]{40,20,100,50},new float[]{c.p_width(),c.p_height(),c.p_x(),c.p_y()});
	}
	@Test void node_edgesSceneCoordinatesHitsAndDrawOrder(){
		List<String> g=new ArrayList<>();
		c_Node2d r=node(null,10,20,540,960,0,g,"r"); r.p_setAnchorPoint(0,0);
		c_Node2d p=node(r,100,100,100,50,0,g,"p"),c=node(p,0,0,20,10,0,g,"c");
		assertArrayEquals(new float[]{50,150,75,125,-10,10,-5,5},new float[]{p.p_left(),p.p_right(),p.p_top(),p.p_bottom(),c.p_left(),c.p_right(),c.p_top(),c.p_bottom()});
		c_Point s=c.p_toScene(5,5);
		assertEquals(55,s.m_x); assertEquals(95,s.m_y);
		assertTrue(c.p_containsPoint(50,90)&&c.p_containsPoint(70,100)&&!c.p_containsPoint(49,90)&&!c.p_containsPoint(50,101));
		assertTrue(c.p_containsPoint2(48,89,2,1)&&!c.p_containsPoint2(47,89,2,1)&&!c.p_containsPoint2(48,88,2,1));
		node(p,0,0,0,0,1,g,"a"); node(p,0,0,0,0,-1,g,"d"); node(p,0,0,0,0,1,g,"b"); node(p,0,0,0,0,0,g,"e");
		bb_graphics.g_SetMatrix(1,0,0,1,0,0);
		r.p_draw();
		assertEquals(List.of("r@10.0,20.0","p@60.0,95.0","d@60.0,95.0","c@50.0,90.0","e@60.0,95.0","a@60.0,95.0","b@60.0,95.0"),g);
		c.p_visible2(false); g.clear(); r.p_draw();
		assertFalse(g.contains("c@50.0,90.0"));
	}
	@Test void node_actionsStepDropFinishedAndCallBackOnce(){
		List<String> g=new ArrayList<>();
		int[] n={0};
		c_Node2d p=node(null,0,0,10,10,0,g,"p"),c=node(p,0,0,10,10,0,g,"c");
		c_FadeAction f=new c_FadeAction().m_FadeAction_new(0,0.1f,(a,x)->n[0]++);
		c.p_addAction(f);
		p.p_update(60);
		assertEquals(0.4f,c.p_alpha(),1e-4);
		p.p_update(60); p.p_update(60);
		assertEquals(0,c.p_alpha()); assertEquals(1,n[0]); assertEquals(0,c.m__actions.length);
		c_MoveToWithTweenAction m=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(100,50,100,null,0);
		c.p_addAction(m); c.p_removeAction(m); p.p_update(200);
		assertEquals(0,c.p_x());
	}
	@Test void scaleAction_zoomsPopupSubtreeAroundItsCentre(){
		List<String> g=new ArrayList<>();
		c_Node2d r=node(null,0,0,540,960,0,g,"r"); r.p_setAnchorPoint(0,0);
		c_Node2d p=node(r,270,480,200,100,0,g,"p"),bg=node(p,100,50,200,100,0,g,"bg"),x=node(p,190,10,20,20,0,g,"x");
		c_Point x0=x.p_toScene(10,10);
		p.p_resizeBy2(0.1f,true,true);
		p.p_addAction(new c_ScaleAction().m_ScaleAction_new(10,250,null,23));
		r.p_update(175);
		assertTrue(p.p_width()>200);
		c_Point m=bg.p_toScene(bg.p_width()/2,bg.p_height()/2);
		assertEquals(270,m.m_x,1e-3); assertEquals(480,m.m_y,1e-3);
		r.p_update(100);
		c_Point x1=x.p_toScene(10,10);
		assertEquals(200,p.p_width(),1e-3); assertEquals(20,x.p_width(),1e-3);
		assertEquals(x0.m_x,x1.m_x,1e-3); assertEquals(x0.m_y,x1.m_y,1e-3);
	}
	@Test void tweenBackEasesEndAtTargetAndLabelWraps(){
		for(int t:new int[]{22,23}){
			assertEquals(5,bb_tweening.g_Tweening(t,0,5,10,100),1e-4); assertEquals(15,bb_tweening.g_Tweening(t,100,5,10,100),1e-4);
		}
		assertTrue(bb_tweening.g_Tweening(23,70,5,10,100)>15); assertTrue(bb_tweening.g_Tweening(22,30,5,10,100)<5);
		c_BitmapFont f=bb_.g_thinFont;
		float w=f.p_GetTextWidth("aaa bbb"),h=f.p_GetFontHeight();
		c_Label l=new c_Label().m_Label_new("aaa bbb ccc ddd",f,1,2,false,false,w+1,0,"");
		assertArrayEquals(new String[]{"aaa bbb","ccc ddd"},l.m_lines);
		assertEquals(2*h,l.p_height()); assertTrue(l.p_width()<=w+1);
		l.p_setFontScale2(2);
		assertEquals(4,l.m_lines.length); assertEquals(8*h,l.p_height()); assertTrue(l.p_width()<=w+1);
		l=new c_Label().m_Label_new("aaa bbb ccc\nd",f,1,1,false,false,0,0,"");
		assertEquals(2*h,l.p_height()); assertEquals(f.p_GetTextWidth("aaa bbb ccc"),l.p_width());
		l.p_setText("x",""); assertEquals(h,l.p_height());
	}
	@Test void listEnumerator_assertsOnConcurrentModification(){
		c_ArrayList4 l=new c_ArrayList4().m_ArrayList_new();
		l.p_Add2(new c_Node2d()); l.p_Add2(new c_Node2d());
		for(Runnable r:new Runnable[]{()->l.p_Add2(new c_Node2d()),()->l.p_Remove(0),l::p_Clear}){
			c_ListEnumerator e=l.p_ObjectEnumerator();
			e.p_NextObject(); r.run();
			assertThrows(RuntimeException.class,e::p_HasNext);
			assertThrows(RuntimeException.class,e::p_NextObject);
		}
	}
}
