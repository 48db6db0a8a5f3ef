/*
 * Builds and poses a second dragon model from twenty qp parts. init sets l and m to 208 and 104
 * before creating any part, gives each part two a calls, and sets i = true on the second part of
 * each pair. Through head.a it attaches mouth and both hornjoint parts to head, and through each
 * hornjoint's a it attaches a horn. setAngles writes a fixed pose, animate adds swing- and
 * tick-based motion, and flap moves the wings' h in opposite directions.
 */
package unnamed;

public class ModelDragon2 extends ModelDragonBase {

	public qp head;
	public qp hornjoint1;
	public qp hornjoint2;
	public qp horn1;
	public qp horn2;
	public qp mouth;
	public qp neck;
	public qp body;
	public qp armjoint1;
	public qp armjoint2;
	public qp arm1;
	public qp arm2;
	public qp legjoint1;
	public qp legjoint2;
	public qp leg1;
	public qp leg2;
	public qp tailjoint;
	public qp tail;
	public qp wing1;
	public qp wing2;
	
	public void init(float f) {
		super.init(f);
		// l and m are set before the first new qp(this, ...) below, each of which receives this
		// model.
		l = 208;
		m = 104;
		
		head = new qp(this, 0, 0);
		head.a(-5.5F, -10F, -17F, 11, 10, 17);
		head.a(0F, -13F, -23F);
		
		hornjoint1 = new qp(this, 0, 0);
		hornjoint1.a(-1F, -2F, -11F, 2, 3, 2, 0.3F);
		hornjoint1.a(-5F, 0F, 0F);
		head.a(hornjoint1);
		hornjoint2 = new qp(this, 0, 0);
		hornjoint2.i = true;
		hornjoint2.a(-1F, -2F, -11F, 2, 3, 2, 0.3F);
		hornjoint2.a(5F, 0F, 0F);
		head.a(hornjoint2);
		horn1 = new qp(this, 0, 5);
		horn1.a(-1F, -9F, -11F, 2, 10, 2);
		horn1.a(0F, 0F, 0F);
		hornjoint1.a(horn1);
		horn2 = new qp(this, 0, 5);
		horn2.i = true;
		horn2.a(-1F, -9F, -11F, 2, 10, 2);
		horn2.a(0F, 0F, 0F);
		hornjoint2.a(horn2);
		
		mouth = new qp(this, 104, 0);
		mouth.a(-4.5F, -1F, -15F, 9, 2, 16);
		mouth.a(0F, 0F, -1F);
		head.a(mouth);
		
		neck = new qp(this, 69, 0);
		neck.a(-4F, 0F, 0F, 8, 8, 19);
		neck.a(0F, -1F, -13F);
		
		body = new qp(this, 0, 56);
		body.a(-8.5F, -16F, -19F, 17, 16, 32);
		body.a(0F, 10F, 0F);
		
		armjoint1 = new qp(this, 63, 0);
		armjoint1.a(-3F, 0F, 0F, 6, 11, 6);
		armjoint1.a(-7F, 5F, -17F);
		armjoint2 = new qp(this, 63, 0);
		armjoint2.i = true;
		armjoint2.a(-3F, 0F, 0F, 6, 11, 6);
		armjoint2.a(7F, 5F, -17F);
		arm1 = new qp(this, 39, 0);
		arm1.a(-3F, 10F, -3F, 6, 8, 6);
		arm1.a(-6.95F, 5F, -17F);
		arm2 = new qp(this, 39, 0);
		arm2.i = true;
		arm2.a(-3F, 10F, -3F, 6, 8, 6);
		arm2.a(6.95F, 5F, -17F);
		
		legjoint1 = new qp(this, 0, 27);
		legjoint1.a(-3.5F, 0F, 0F, 7, 10, 7);
		legjoint1.a(-6F, 8F, 7F);
		legjoint2 = new qp(this, 0, 27);
		legjoint2.i = true;
		legjoint2.a(-3.5F, 0F, 0F, 7, 10, 7);
		legjoint2.a(6F, 8F, 7F);
		leg1 = new qp(this, 40, 27);
		leg1.a(-3.5F, 8F, -6F, 7, 8, 7);
		leg1.a(-6.05F, 8F, 7F);
		leg2 = new qp(this, 40, 27);
		leg2.i = true;
		leg2.a(-3.5F, 8F, -6F, 7, 8, 7);
		leg2.a(6.05F, 8F, 7F);
		
		tailjoint = new qp(this, 68, 27);
		tailjoint.a(-3F, -18F, -3F, 6, 18, 6);
		tailjoint.a(0F, 16F, 22F);
		tail = new qp(this, 8, 27);
		tail.a(-3F, -6F, -10F, 6, 6, 20, -0.05F);
		tail.a(0F, 20F, 29F);
		
		wing1 = new qp(this, 126, 26);
		wing1.a(-0.5F, 0F, -15F, 1, 35, 40, 1.0F);
		wing1.a(-5F, 0F, -4F);
		wing2 = new qp(this, 126, 26);
		wing2.i = true;
		wing2.a(-0.5F, 0F, -15F, 1, 35, 40, 1.0F);
		wing2.a(5F, 0F, -4F);
	}
	
	///////////////////////////////////////
	//			R E N D E R				//
	//=====================================
	
	public void a(nn entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		super.a(entity, swing, swingAmount, ticks, yaw, pitch, scale);
		
        // Only fifteen parts are rendered directly; mouth, both hornjoints and both horns are not
        // in this list and were attached under head in init.
        head.a(scale);
        neck.a(scale);
        body.a(scale);
        armjoint1.a(scale);
        armjoint2.a(scale);
        arm1.a(scale);
        arm2.a(scale);
        legjoint1.a(scale);
        legjoint2.a(scale);
        leg1.a(scale);
        leg2.a(scale);
        tailjoint.a(scale);
        tail.a(scale);
        wing1.a(scale);
        wing2.a(scale);
	}
	
	public void setAngles() {
		head.f = 0.116F;
		hornjoint1.f = -1.29F;
		hornjoint1.g = -0.175F;
		hornjoint2.f = -1.29F;
		hornjoint2.g = 0.175F;
		mouth.f = 0.1F;
		neck.f = 2.63F;
		body.f = -0.18F;
		armjoint1.f = -0.31F;
		armjoint2.f = -0.31F;
		legjoint1.f = -0.691F;
		legjoint2.f = -0.691F;
		leg1.f = 0.06F;
		leg2.f = 0.06F;
		tailjoint.f = 0.61F;
		tail.f = -0.27F;
		
		wing1.f = 0F;
		wing1.g = 0F;
		wing1.h = 1.1F;
		wing2.f = 0F;
		wing2.g = 0F;
		wing2.h = -1.1F;
	}
	
	///////////////////////////////////////////
	//					A N I M A T E		//
	//=======================================
	
	public void animate(DragonBase dragon, float swingTime, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		// swing is gk.b(swingTime * 0.4) scaled by swingAmount, and every limb below moves by
		// swing * 0.8.
		float swing = gk.b(swingTime * 0.4F) * swingAmount;
		float wave = gk.b(ticks * 0.09F);
		// mouth.f only changes when wave is negative, and then it increases: wave = -0.5 raises it
		// by 0.025, from 0.1 to 0.125 after setAngles.
		if (wave < 0) {
			mouth.f -= wave / 20F;
		}
		// Joints are offset from their current angle, while arm1, arm2, leg1 and leg2 are
		// overwritten: with swing = 0.5 after setAngles, armjoint1.f becomes -0.71 and arm1.f
		// becomes -0.4, and legjoint1.f becomes -0.291 and leg1.f becomes 0.4, replacing the 0.06
		// from setAngles.
		armjoint1.f -= swing * 0.8F;
		armjoint2.f -= swing * 0.8F;
		arm1.f = - swing * 0.8F;
        arm2.f = - swing * 0.8F;
        legjoint1.f += swing * 0.8F;
        legjoint2.f += swing * 0.8F;
        leg1.f = swing * 0.8F;
        leg2.f = swing * 0.8F;
		// The wings' h values drift by wave/20 in opposite directions from the 1.1 and -1.1 set in
		// setAngles.
		wing1.h += wave / 20F;
        wing2.h -= wave / 20F;
	}
	
	@Override
	protected void flap(DragonBase dragon, float time) {
		// flapAmount is 0.75 times gk.a(time * 6), added to wing1.h and taken from wing2.h.
		float flapAmount = 0.75F * gk.a(time * 6F);
    	wing1.h += flapAmount;
        wing2.h -= flapAmount;
	}

}
