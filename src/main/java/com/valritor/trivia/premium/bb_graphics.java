/*
 * Immediate-mode drawing front over a gxtkGraphics device. g_context keeps the current affine
 * matrix (ix,iy,jx,jy,tx,ty), a matrix stack and alpha. Matrix and alpha setters update that state
 * at any time but reach the device only between g_BeginRender and g_EndRender. The transform
 * helpers compose into the current matrix through g_Transform.
 */
package com.valritor.trivia.premium;

class bb_graphics{
	static gxtkGraphics g_device;
	static c_GraphicsContext g_context;
	static gxtkGraphics g_renderDevice;
	/**
	 * Null when the file is missing.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surface=g_device.LoadSurface(t_path);
		if(t_surface!=null){
			return (new c_Image()).m_Image_new(t_surface,t_frameCount,t_flags);
		}
		return null;
	}
	/**
	 * Resets the matrix, colour, alpha and scissor. The frame is not cleared: scenes draw their own background.
	 */
	public static int g_BeginRender(){
		// g_renderDevice also serves as the in-render flag: the setters below test it, and
		// g_EndRender clears it.
		g_renderDevice=g_device;
		g_device.BeginRender();
		// Resetting the stack pointer drops any matrices still pushed from the previous frame.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_SetScissor(0.0f,0.0f,g_device.Width(),g_device.Height());
		return 0;
	}
	public static int g_EndRender(){
		g_renderDevice.EndRender();
		g_renderDevice=null;
		return 0;
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		if(g_renderDevice!=null){
			g_renderDevice.SetMatrix(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty);
		}
		return 0;
	}
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// Multiplies the given matrix onto the current one, so the new transform acts in the
		// current local space: after g_Scale(2,2), g_Translate(10,0) moves the origin 20 device
		// pixels, since tx=10*2+0*0+0.
		return g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	public static int g_Translate(float t_x,float t_y){
		return g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static int g_Scale(float t_x,float t_y){
		return g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * Positive angles turn counter-clockwise on screen.
	 */
	public static int g_Rotate(float t_angle){
		float t_c=(float)Math.cos(Math.toRadians(t_angle));
		float t_s=(float)Math.sin(Math.toRadians(t_angle));
		return g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public static int g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp;
		// Each entry takes six floats; a full stack doubles its array, so 12 floats grow to 24 on
		// the third push.
		if(t_sp==t_c.m_matrixStack.length){
			t_c.m_matrixStack=java.util.Arrays.copyOf(t_c.m_matrixStack,t_sp*2);
		}
		float[] t_m=t_c.m_matrixStack;
		t_m[t_sp]=t_c.m_ix;
		t_m[t_sp+1]=t_c.m_iy;
		t_m[t_sp+2]=t_c.m_jx;
		t_m[t_sp+3]=t_c.m_jy;
		t_m[t_sp+4]=t_c.m_tx;
		t_m[t_sp+5]=t_c.m_ty;
		t_c.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		// Must follow a matching g_PushMatrix; the restored values go through g_SetMatrix so the
		// device matches the context.
		int t_sp=g_context.m_matrixSp-6;
		float[] t_m=g_context.m_matrixStack;
		g_context.m_matrixSp=t_sp;
		return g_SetMatrix(t_m[t_sp],t_m[t_sp+1],t_m[t_sp+2],t_m[t_sp+3],t_m[t_sp+4],t_m[t_sp+5]);
	}
	/**
	 * 0..255 per channel; images are tinted by it.
	 */
	public static int g_SetColor(float t_r,float t_g,float t_b){
		// Unlike alpha, the colour is not kept in g_context, so a call outside a render pass is
		// lost; g_BeginRender sets white.
		if(g_renderDevice!=null){
			g_renderDevice.SetColor(t_r,t_g,t_b);
		}
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		if(g_renderDevice!=null){
			g_renderDevice.SetAlpha(t_alpha);
		}
		return 0;
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	/**
	 * In device coordinates: the matrix does not apply.
	 */
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		if(g_renderDevice!=null){
			g_renderDevice.SetScissor((int)t_x,(int)t_y,(int)t_width,(int)t_height);
		}
		return 0;
	}
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		// Frames sit side by side in the surface: frame 2 of a 32-pixel-wide image is read from
		// x=64.
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x,t_y,t_frame*t_image.m_width,0,t_image.m_width,t_image.m_height);
		return 0;
	}
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		// t_srcX is relative to the chosen frame, which starts at frame times image width.
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x,t_y,t_srcX+t_frame*t_image.m_width,t_srcY,t_srcWidth,t_srcHeight);
		return 0;
	}
}
