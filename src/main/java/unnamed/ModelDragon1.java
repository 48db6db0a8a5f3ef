/*
 * Builds and poses a dragon model out of seventeen ModelRendererTurbo parts. init creates each
 * part and calls a with three offsets, three sizes and f, except for the wings, which use
 * addSprite; a second a call with three coordinates follows. It sets i = true on the second part
 * of each of the five pairs. The render method calls the base class, then a(scale) on every part.
 * setAngles writes fixed values into f, g and h, animate layers tick- and swing-based motion on
 * top, and flap turns the two wings' h in opposite directions.
 */
package unnamed;

public class ModelDragon1 extends ModelDragonBase {

	public ModelRendererTurbo mouth;
	public ModelRendererTurbo head;
	public ModelRendererTurbo neck;
	public ModelRendererTurbo body;
	public ModelRendererTurbo tail;
	public ModelRendererTurbo tooth1;
	public ModelRendererTurbo tooth2;
	public ModelRendererTurbo horn1;
	public ModelRendererTurbo horn2;
	public ModelRendererTurbo spike1;
	public ModelRendererTurbo spike2;
	public ModelRendererTurbo arm1;
	public ModelRendererTurbo arm2;
	public ModelRendererTurbo leg1;
	public ModelRendererTurbo leg2;
	public ModelRendererTurbo wing1;
	public ModelRendererTurbo wing2;
	
	public void init(float f) {
		super.init(f);
		head = new ModelRendererTurbo(this, 0, 0, 128, 64);
		head.a(-3.5F, -12F, -5.5F, 7, 7, 11, f);
		head.a(0F, 2F, -10F);

		mouth = new ModelRendererTurbo(this, 39, 34, 128, 64);
		mouth.a(-2.5F, -5F, -5.5F, 5, 1, 10, f);
		mouth.a(0F, 1F, -8.5F);
		
		tooth1 = new ModelRendererTurbo(this, 0, 0, 128, 64);
		tooth1.a(-0.5F, 0F, 0F, 1, 1, 1, f);
		tooth1.a(-2.5F, -3F, -13F);
		
		tooth2 = new ModelRendererTurbo(this, 0, 0, 128, 64);
		tooth2.a(-0.5F, 0F, 0F, 1, 1, 1, f);
		tooth2.a(2.5F, -3F, -13F);
		tooth2.i = true;
		
		horn1 = new ModelRendererTurbo(this, 12, 18, 128, 64);
		horn1.a(-0.5F, -11F, 7F, 1, 1, 5, f);
		horn1.a(-3.5F, 2F, -10F);
		
		horn2 = new ModelRendererTurbo(this, 12, 18, 128, 64);
		horn2.a(-0.5F, -11F, 7F, 1, 1, 5, f);
		horn2.a(3.5F, 2F, -10F);
		horn2.i = true;
		
		spike1 = new ModelRendererTurbo(this, 3, 0, 128, 64);
		spike1.a(-0.5F, -14F, -1.5F, 1, 3, 3, f);
		spike1.a(0F, 2F, -18F);
		
		spike2 = new ModelRendererTurbo(this, 3, 6, 128, 64);
		spike2.a(-0.5F, -14F, -1F, 1, 2, 2, f);
		spike2.a(0F, 2F, -14F);
		
		neck = new ModelRendererTurbo(this, 36, 0, 128, 64);
		neck.a(-1.5F, -14F, -1.5F, 3, 14, 3, f);
		neck.a(0F, 7F, -5.5F);
			
		body = new ModelRendererTurbo(this, 0, 31, 128, 64);
		body.a(-5F, -7F, -11F, 10, 10, 19, f);
		body.a(0F, 8F, 0F);
		
		arm1 = new ModelRendererTurbo(this, 24, 18, 128, 64);
		arm1.a(-1.5F, 0F, -3F, 3, 3, 6, f);
		arm1.a(-3.4F, 11F, -10F);
		
		arm2 = new ModelRendererTurbo(this, 24, 18, 128, 64);
		arm2.a(-1.5F, 0F, -3F, 3, 3, 6, f);
		arm2.a(3.4F, 11F, -10F);
		arm2.i = true;
		
		leg1 = new ModelRendererTurbo(this, 0, 18, 128, 64);
		leg1.a(-1.5F, -2F, -1.5F, 3, 10, 3, f);
		leg1.a(-3F, 16F, 1F);
		
		leg2 = new ModelRendererTurbo(this, 0, 18, 128, 64);
		leg2.a(-1.5F, -2F, -1.5F, 3, 10, 3, f);
		leg2.a(3F, 16F, 1F);
		leg2.i = true;
		
		tail = new ModelRendererTurbo(this, 48, 0, 128, 64);
		tail.a(-1.5F, 8F, -1.5F, 3, 16, 3, f);
		tail.a(0F, 9F, -3F);
		
		wing1 = new ModelRendererTurbo(this, 0, 31, 128, 64);
		wing1.addSprite(-17F, 0F, -7.5F, 18, 15, true, false, false, false, false, f);
		wing1.a(-5F, 8F, 2F);
		
		wing2 = new ModelRendererTurbo(this, 0, 31, 128, 64);
		wing2.addSprite(-17F, 0F, -7.5F, 18, 15, true, false, false, false, false, f);
		wing2.a(5F, 8F, 2F);
		wing2.i = true;
	}
	
	///////////////////////////////////////
	//			R E N D E R				//
	//=====================================
	
	public void a(nn entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		super.a(entity, swing, swingAmount, ticks, yaw, pitch, scale);
		
        head.a(scale);
        mouth.a(scale);
        tooth1.a(scale);
        tooth2.a(scale);
        horn1.a(scale);
        horn2.a(scale);
        spike1.a(scale);
        spike2.a(scale);
        neck.a(scale);
        body.a(scale);
        arm1.a(scale);
        arm2.a(scale);
        leg1.a(scale);
        leg2.a(scale);
        tail.a(scale);
        wing1.a(scale);
        wing2.a(scale);
	}
	
	public void setAngles() {
		head.f = 0.1163F;
		mouth.f = 0.2963F;
		// The teeth follow the head's tilt plus 0.7171, so with head.f = 0.1163 each tooth gets
		// 0.8334; a new head.f reaches them only if it is assigned before these lines.
		tooth1.f = head.f + 0.7171F;
		tooth2.f = head.f + 0.7171F;
		horn1.f = 0.3263F;
		horn1.g = -0.125F;
		horn2.f = 0.3263F;
		horn2.g = 0.125F;
		spike1.f = -0.38F;
		spike2.f = -0.4F;
		neck.f = 0.126F;
		body.f = 2.8067F;
		arm1.f = 0.45F;
		arm2.f = 0.45F;
		tail.f = 1F;
		
		// Both wings share g but take different h values, which flap then adds to and subtracts
		// from.
		wing1.g = -0.5235988F;
		wing1.h = -0.5854F;
		wing2.g = -0.5235988F;
		wing2.h = 3.7269926F;
	}
	
	///////////////////////////////////////////
	//					A N I M A T E		//
	//=======================================
	
	public void animate(DragonBase dragon, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		// legSwingScale drops from 1.05 to 0.9 while dragon.isFlying is true, shrinking the leg
		// motion.
		float legSwingScale = 1.05F;
		float wave = gk.b(ticks * 0.1F);
		if (dragon.isFlying) {
			legSwingScale = 0.9F;
		}
		// mouth.f is raised by wave/30 rather than set, so it equals 0.2963 plus wave/30 only if
		// setAngles ran since the last call; otherwise the offsets pile up.
		mouth.f += wave / 30F;
		// The arms take opposite signs of wave/15 in g, and the wings below take opposite signs of
		// wave/10 in f.
		arm1.g = wave / 15F;
		arm2.g = - wave / 15F;
		// Both legs scale by legSwingScale and swingAmount, so a swingAmount of 0 holds them at 0;
		// leg2 uses the same expression with PI added inside gk.b.
		leg1.f = gk.b(swing * 0.2662F) * legSwingScale * swingAmount;
        leg2.f =  gk.b(swing * 0.2662F + PI) * legSwingScale * swingAmount;
        wing1.f = - wave / 10F;
        wing2.f = wave / 10F;
	}
	
	@Override
	protected void flap(DragonBase dragon, float time) {
		// flapAmount is 0.75 times gk.a(time * 5), added to wing1.h and taken from wing2.h; like
		// mouth.f, these changes build up unless h is reset between calls.
		float flapAmount = 0.75F * gk.a(time * 5F);
    	wing1.h += flapAmount;
        wing2.h -= flapAmount;
	}

}
