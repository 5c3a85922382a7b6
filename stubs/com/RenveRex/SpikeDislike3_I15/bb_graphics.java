package com.RenveRex.SpikeDislike3_I15;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayDeque;

// Stand-in for the engine runtime's graphics module, on Java2D: colour, alpha and an affine matrix
// stack over the surface the host renders into. The art files are not in the project, so an image
// is a blank placeholder drawn as a rectangle of its frame size in the current colour and alpha.
class bb_graphics{
	static Graphics2D g_gc=null;
	static AffineTransform g_matrix=new AffineTransform();
	static ArrayDeque<AffineTransform> g_stack=new ArrayDeque<AffineTransform>();
	// Called by the host before each render.
	static int g_BeginRender(Graphics2D t_gc){
		g_gc=t_gc;
		g_matrix=new AffineTransform();
		g_stack.clear();
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		return 0;
	}
	static float g_Clamp(float t_v,float t_max){
		return t_v<0.0f ? 0.0f : (t_v>t_max ? t_max : t_v);
	}
	static int g_SetColor(float t_r,float t_g,float t_b){
		g_gc.setColor(new Color((int)g_Clamp(t_r,255.0f),(int)g_Clamp(t_g,255.0f),(int)g_Clamp(t_b,255.0f)));
		return 0;
	}
	static int g_SetAlpha(float t_a){
		g_gc.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_Clamp(t_a,1.0f)));
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_gc.setTransform(g_matrix);
		g_gc.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	// Centred on (x,y) with the given radii.
	static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_gc.setTransform(g_matrix);
		g_gc.fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_gc.setTransform(g_matrix);
		g_gc.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	static int g_PushMatrix(){
		g_stack.push(new AffineTransform(g_matrix));
		return 0;
	}
	static int g_PopMatrix(){
		g_matrix=g_stack.pop();
		return 0;
	}
	static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_matrix.concatenate(new AffineTransform(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty));
		return 0;
	}
	/**
	 * The path is ignored and an image always comes back, where the engine runtime gives null for
	 * a file it cannot load.
	 */
	static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		c_Image t_image=new c_Image();
		t_image.m_width=t_frameWidth;
		t_image.m_height=t_frameHeight;
		t_image.m_frames=t_frames;
		t_image.m_flags=t_flags;
		return t_image;
	}
	// Flags 1: the frame's handle is its centre. Positive rotation turns counterclockwise.
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// t_frame is ignored, so every frame draws the same outline; the engine runtime draws the
		// chosen frame.
		AffineTransform t_at=new AffineTransform(g_matrix);
		t_at.translate(t_x,t_y);
		t_at.rotate(-Math.toRadians(t_rotation));
		t_at.scale(t_scaleX,t_scaleY);
		g_gc.setTransform(t_at);
		float t_hx=(t_image.m_flags&1)!=0 ? t_image.m_width/2.0f : 0.0f;
		float t_hy=(t_image.m_flags&1)!=0 ? t_image.m_height/2.0f : 0.0f;
		g_gc.draw(new Rectangle2D.Float(-t_hx,-t_hy,t_image.m_width,t_image.m_height));
		return 0;
	}
}
