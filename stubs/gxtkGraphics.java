// Stand-in for the Monkey engine's native part gxtkGraphics: the renderer, Java2D into a 540x960 image.
package com.valritor.trivia.premium;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class gxtkGraphics{
	/**
	 * The frame is a fixed 540x960 image, so Width and Height always report that size, unlike the
	 * engine's renderer, which reports the size of the real display surface.
	 */
	public final BufferedImage image=new BufferedImage(540,960,BufferedImage.TYPE_INT_RGB);
	Graphics2D gc;
	Rectangle clip;
	int rgb=0xffffff;
	public int Width(){
		return image.getWidth();
	}
	public int Height(){
		return image.getHeight();
	}
	/** Loads an image from the classpath; null when there is no such file. */
	public gxtkSurface LoadSurface(String path){
		URL u=gxtkGraphics.class.getClassLoader().getResource(path);
		try{
			return u==null?null:new gxtkSurface(ImageIO.read(u));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	public int BeginRender(){
		gc=image.createGraphics();
		gc.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		return 1;
	}
	public void EndRender(){
		gc.dispose();
		gc=null;
	}
	static int Byte(float v){
		return Math.max(0,Math.min(255,(int)v));
	}
	public int SetColor(float r,float g,float b){
		rgb=Byte(r)<<16|Byte(g)<<8|Byte(b);
		return 0;
	}
	public int SetAlpha(float a){
		gc.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Math.max(0,Math.min(1,a))));
		return 0;
	}
	public int SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		gc.setTransform(new AffineTransform(ix,iy,jx,jy,tx,ty));
		return 0;
	}
	/** In device pixels, whatever the matrix. */
	public int SetScissor(int x,int y,int w,int h){
		AffineTransform t=gc.getTransform();
		gc.setTransform(new AffineTransform());
		gc.setClip(clip=new Rectangle(x,y,w,h));
		gc.setTransform(t);
		return 0;
	}
	public int DrawSurface2(gxtkSurface s,float x,float y,int sx,int sy,int sw,int sh){
		AffineTransform t=gc.getTransform();
		gc.translate(x,y);
		gc.drawImage(s.Tinted(rgb),0,0,sw,sh,sx,sy,sx+sw,sy+sh,null);
		gc.setTransform(t);
		return 0;
	}
}
