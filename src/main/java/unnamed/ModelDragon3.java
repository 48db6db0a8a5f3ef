/*
 * Builds and poses a dragon from box and eight-corner shapes on a shared 160 by 96 texture, each
 * hung on a Bone in a jointed tree rooted at bHide. init must run first: it creates the shapes,
 * then the bone tree, then attaches each shape to its bone, and every other method reads the
 * fields it fills. setAngles assigns a static pose, and animate layers swing-, tick- and
 * yaw-driven motion on top. animate also moves the shoulders between two parent bones depending on
 * dragon.z, and flap rolls the shoulders only while dragon.z is false. The render method a pushes
 * bone angles to the shapes before drawing each shape.
 */
package unnamed;

public class ModelDragon3 extends ModelDragonBase
{
	//body
	public ModelRendererTurbo hide;
	public ModelRendererTurbo body1;
	public ModelRendererTurbo body2; //back
    public ModelRendererTurbo arm1;
    public ModelRendererTurbo arm2;
    public ModelRendererTurbo forearm1;
    public ModelRendererTurbo forearm2;
    
    public ModelRendererTurbo neck1;
    public ModelRendererTurbo neck2;
    public ModelRendererTurbo neck3;
    
    public ModelRendererTurbo thigh1;
    public ModelRendererTurbo thigh2;
    public ModelRendererTurbo leg1;
    public ModelRendererTurbo leg2;
    
    public ModelRendererTurbo wing1;
    public ModelRendererTurbo wing2;
    
    public ModelRendererTurbo tail1;
    public ModelRendererTurbo tail2;
    public ModelRendererTurbo tail3;
    
    public ModelRendererTurbo head;
    public ModelRendererTurbo mouth;
    
    /**
     * Three segments per horn; index 0 hangs from a horn joint and each higher index hangs from
     * the one before it.
     */
    public ModelRendererTurbo[] horn1;
    public ModelRendererTurbo[] horn2;
    
    //bones
    public Bone bHide;
    public Bone bBody1;
    public Bone bBody2;
    public Bone bArm1;
    public Bone bArm2;
    public Bone bForearm1;
    public Bone bForearm2;
	public Bone bNeck1;
	public Bone bNeck2;
	public Bone bThigh1;
	public Bone bThigh2;
	public Bone bLeg1;
	public Bone bLeg2;
	public Bone bWing1;
	public Bone bWing2;
	public Bone bTail1;
	public Bone bTail2;
	public Bone bTail3;
	public Bone bHead;
	public Bone bMouth;
	public Bone[] bHorn1;
	public Bone[] bHorn2;
	
	//helper joints
	Bone bHideHalf;
	/**
	 * Helper bones carry no shapes; they only offset and orient the bones that do. bShoulder3 and
	 * bShoulder4 are the alternative parents that animate switches the shoulders to.
	 */
	Bone bShoulder1;
	Bone bShoulder2;
	Bone bShoulder3;
	Bone bShoulder4;
	Bone bHide180;
	Bone bBody180;
	Bone bPelvis1;
	Bone bPelvis2;
	Bone bForearmHalf1;
	Bone bForearmHalf2;
	Bone bArmHalf1;
	Bone bArmHalf2;
	Bone bHornJoint1;
	Bone bHornJoint2;
	
	@Override
	public void init(float f)
	{
		super.init(f);
		
		// Size 3 must match the horn loops below, which index 0 to 2.
		horn1 = new ModelRendererTurbo[3];
		horn2 = new ModelRendererTurbo[3];
		
		bHorn1 = new Bone[3];
		bHorn2 = new Bone[3];
		
		//Main body
		hide = new ModelRendererTurbo(this, 0, 0, 160, 96);
		hide.addBox(-6F, -12F, -7F, 12, 12, 14);
		
		body1 = new ModelRendererTurbo(this, 52, 0, 160, 96);
		body1.addBox(-5F, -12F, -8F, 10, 12, 16);
		
		
		
		// Corners of body2, front face (m, n, o, p at z -8) then back face (a, b, c, d at z 8).
		// The front is 9.8 wide and spans y -10 to 2; the back narrows to 8 wide and y -6 to 2, so
		// the shape tapers toward the rear.
		float m[] = {-4.9f, -10f, -8f};
		float n[] = {4.9f, -10f, -8f};
		float o[] = {4.9f, 2f, -8f};
		float p[] = {-4.9f, 2f, -8f};
		float a[] = {-4f, -6f, 8f};
		float b[] = {4f, -6f, 8f};
		float c[] = {4f, 2f, 8f};
		float d[] = {-4f, 2f, 8f};
		
		// Uses the same texture offset as body1, so both shapes sample the same texture region.
		body2 = new ModelRendererTurbo(this, 52, 0, 160, 96);
		body2.addRectShape(m, n, o, p, a, b, c, d, 10, 12, 16);
		
		//arms

		arm1 = new ModelRendererTurbo(this, 88, 0, 160, 96);
		arm1.addBox(-2F, -4F, -5F, 4, 4, 10);
		
		arm2 = new ModelRendererTurbo(this, 88, 0, 160, 96);
		arm2.addBox(-2F, -4F, -5F, 4, 4, 10);
		arm2.i = true;
		
		// Forearm corners: a 3-wide face at z 0 and a 4-wide face at z 3, both spanning y -6 to
		// 10.
		float m1[] = {-1.5f, -6f, 0f};
		float n1[] = {1.5f, -6f, 0f};
		float o1[] = {1.5f, 10f, 0f};
		float p1[] = {-1.5f, 10f, 0f};
		float a1[] = {-2f, -6f, 3f};
		float b1[] = {2f, -6f, 3f};
		float c1[] = {2f, 10f, 3f};
		float d1[] = {-2f, 10f, 3f};
		
		
		forearm1 = new ModelRendererTurbo(this, 118, 0, 160, 96);
		forearm1.addRectShape(m1, n1, o1, p1, a1, b1, c1, d1, 4, 14, 4);
		
		// Built from the same corner arrays as forearm1, so both forearms have identical geometry.
		forearm2 = new ModelRendererTurbo(this, 118, 0, 160, 96);
		forearm2.addRectShape(m1, n1, o1, p1, a1, b1, c1, d1, 4, 14, 4);
		
		//neck
		float m2[] = {-4f, -8f, -7f};
		float n2[] = {4f, -8f, -7f};
		float o2[] = {4f, -1f, -7f};
		float p2[] = {-4f, -1f, -7f};
		
		float a2[] = {-5f, -8f, 7f};
		float b2[] = {5f, -8f, 7f};
		float c2[] = {5f, 2f, 7f};
		float d2[] = {-5f, 2f, 7f};
		
		neck1 = new ModelRendererTurbo(this, 36, 28, 160, 96);
		neck1.addRectShape(m2, n2, o2, p2, a2, b2, c2, d2, 10, 8, 14);
		
		float m3[] = {-4f, -6f, -6f};
		float n3[] = {4f, -6f, -6f};
		float o3[] = {4f, 0f, -6f};
		float p3[] = {-4f, 0f, -6f};
		
		float a3[] = {-4f, -6f, 6f};
		float b3[] = {4f, -6f, 6f};
		float c3[] = {4f, 2f, 6f};
		float d3[] = {-4f, 2f, 6f};
		
		neck2 = new ModelRendererTurbo(this, 72, 50, 160, 96);
		neck2.addRectShape(m3, n3, o3, p3, a3, b3, c3, d3, 8, 8, 12);
		
		//legs
		thigh1 = new ModelRendererTurbo(this, 104, 14, 160, 96);
		thigh1.addBox(-2f, 0f, -5f, 4, 8, 6, 0f, 1.1f);
		
		thigh2 = new ModelRendererTurbo(this, 104, 14, 160, 96);
		thigh2.addBox(-2f, 0f, -5f, 4, 8, 6, 0f, 1.1f);
		
		leg1 = new ModelRendererTurbo(this, 0, 28, 160, 96);
		leg1.addBox(-2f, 2f, -2f, 4, 4, 14);
		
		leg2 = new ModelRendererTurbo(this, 0, 28, 160, 96);
		leg2.addBox(-2f, 2f, -2f, 4, 4, 14);
		
		//wings
		float m4[] = {-1f, -11f, 4f};
		float n4[] = {1f, -11f, 4f};
		float o4[] = {1f, 3f, 4f};
		float p4[] = {-1f, 3f, 4f};
		
		float a4[] = {-1f, -35f, 28f};
		float b4[] = {1f, -35f, 28f};
		float c4[] = {1f, -9f, 26f};
		float d4[] = {-1f, -9f, 26f};
		
		wing1 = new ModelRendererTurbo(this, 0, 46, 160, 96);
		wing1.addRectShape(m4, n4, o4, p4, a4, b4, c4, d4, 2, 12, 24);
		
		wing2 = new ModelRendererTurbo(this, 0, 46, 160, 96);
		wing2.addRectShape(m4, n4, o4, p4, a4, b4, c4, d4, 2, 12, 24);
		wing2.i = true;
		
		//tail
		float m5[] = {-4f, -4f, -5f};
		float n5[] = {4f, -4f, -5f};
		float o5[] = {4f, 4f, -5f};
		float p5[] = {-4f, 4f, -5f};
		
		float a5[] = {-3f, -2f, 5f};
		float b5[] = {3f, -2f, 5f};
		float c5[] = {3f, 4f, 5f};
		float d5[] = {-3f, 4f, 5f};
		
		tail1 = new ModelRendererTurbo(this, 28, 50, 160, 96);
		tail1.addRectShape(m5, n5, o5, p5, a5, b5, c5, d5, 6, 6, 10);
		
		float m6[] = {-3f, -4f, -6f};
		float n6[] = {3f, -4f, -6f};
		float o6[] = {3f, 2f, -6f};
		float p6[] = {-3f, 2f, -6f};
		
		float a6[] = {-2f, -2f, 6f};
		float b6[] = {2f, -2f, 6f};
		float c6[] = {2f, 2f, 6f};
		float d6[] = {-2f, 2f, 6f};
		
		tail2 = new ModelRendererTurbo(this, 28, 50, 160, 96);
		tail2.addRectShape(m6, n6, o6, p6, a6, b6, c6, d6, 6, 6, 10);
		
		tail3 = new ModelRendererTurbo(this, 60, 50, 160, 96);
		tail3.addBox(-2f, -3f, -4f, 4, 4, 8);
		
		//head
		float m7[] = {-4.5f, -4f, -6f};
		float n7[] = {4.5f, -4f, -6f};
		float o7[] = {4.5f, 2f, -5.5f};
		float p7[] = {-4.5f, 2f, -5.5f};
		
		float a7[] = {-4.5f, -6f, 6f};
		float b7[] = {4.5f, -6f, 6f};
		float c7[] = {4.5f, 2f, 5f};
		float d7[] = {-4.5f, 2f, 5f};
		
		head = new ModelRendererTurbo(this, 84, 28, 160, 96);
		head.addRectShape(m7, n7, o7, p7, a7, b7, c7, d7, 8, 8, 12);
		
		mouth = new ModelRendererTurbo(this, 112, 48, 160, 96);
		mouth.addBox(-3f, 1.5f, -5f, 6, 1, 10);
		
		//horns
		for(int i = 0; i < 3; i++)
		{
			horn1[i] = new ModelRendererTurbo(this, 0, 0, 160, 96);
			// Each segment's box is shifted 1.5 along z from the last: i = 0 starts at -1.5, i = 1
			// at 0, and i = 2 at 1.5.
			horn1[i].addBox(-1.5F, 0, -1.5f + i * 1.5f, 3, 8, 3, 0, 0.9f);
			
			horn2[i] = new ModelRendererTurbo(this, 0, 0, 160, 96);
			horn2[i].addBox(-1.5F, 0, -1.5f + i * 1.5f, 3, 8, 3, 0, 0.9f);
			horn2[i].i = true;
		}
		
		//bones and other misc vars
		bHide = new Bone(0, 10, -6, 0, 0, 0, 7);
		bBody1 = new Bone(0, 0, 0,	13, bHide);
		bBody2 = new Bone(0, 0, 0,	10, bBody1);
		
		// The shoulders hang from bHideHalf, and bArm1 and bArm2 hang from the shoulders.
		// Reattaching a shoulder therefore carries the arm, forearm and wing chain with it.
		bHideHalf = new Bone(PI, 0, 0, 12, bHide);
		bShoulder1 = new Bone(0, PI / -2, 0, 8, bHideHalf);
		bShoulder2 = new Bone(0, PI / 2, 0, 8, bHideHalf);
		bShoulder3 = new Bone(0, PI / -2, 0, 2, bHideHalf);
		bShoulder4 = new Bone(0, PI / 2, 0, 2, bHideHalf);
		
		bArm1 = new Bone(-0.5707964f, 0, 0, 5, bShoulder1);
		bArm2 = new Bone(-0.5707964f, 0, 0, 5, bShoulder2);
		
		bForearm1 = new Bone(4.141593f, 0, 0, 12, bArm1);
		bForearm2 = new Bone(4.141593f, 0, 0, 12, bArm2);
		
		// The neck chain runs bHide180, then bNeck1, then bNeck2; the head, mouth and horn joints
		// all hang from bNeck2.
		bHide180 = new Bone(PI, 0, 0, 20, bHide);
		bNeck1 = new Bone(PI, 0, 0, 10, bHide180);
		bNeck2 = new Bone(PI, 0, 0, 10, bNeck1);
		
		// The pelvis bones and tail hang off bBody2, so the yaw animate sets on bBody2 also turns
		// the legs and tail.
		bBody180 = new Bone(PI, 0, 0, 5, bBody2);
		
		bPelvis1 = new Bone(0, PI / -2, 0, 5, bBody180);
		bPelvis2 = new Bone(0, PI / 2, 0, 5, bBody180);
		
		bThigh1 = new Bone(PI / -2, 0, 0, 4, bPelvis1);
		bThigh2 = new Bone(PI / -2, 0, 0, 4, bPelvis2);
		
		bLeg1 = new Bone(PI, 0, 0, 10, bThigh1);
		bLeg2 = new Bone(PI, 0, 0, 10, bThigh2);
		
		bForearmHalf1 = new Bone(1, 0, 0, 6, bForearm1);
		bForearmHalf2 = new Bone(1, 0, 0, 6, bForearm2);
		
		bArmHalf1 = new Bone(2.5707965f, 0, 0, 2, bArm1);
		bArmHalf2 = new Bone(2.5707965f, 0, 0, 2, bArm2);
		bWing1 = new Bone(1, 0, 0, 28, bForearmHalf1);
		bWing2 = new Bone(1, 0, 0, 28, bForearmHalf2);
		
		// Tail segments shorten along the chain, with lengths 10, 8 and 6.
		bTail1 = new Bone(0, 0, 0, 10, bBody2);
		bTail2 = new Bone(0, 0, 0, 8, bTail1);
		bTail3 = new Bone(0, 0, 0, 6, bTail2);
		
		bHead = new Bone(PI, 0, 0, 12, bNeck2);
		// The mouth is a sibling of the head rather than its child, so changing the mouth angle
		// leaves the head in place.
		bMouth = new Bone(PI, 0, 0, 10, bNeck2);
		
		// The two horn joints differ only in the sign of their z angle, mirroring the horns.
		bHornJoint1 = new Bone(PI / 3, 0, PI / -4, 8, bNeck2);
		bHornJoint2 = new Bone(PI / 3, 0, PI / 4, 8, bNeck2);
		
		bHorn1[0] = new Bone(PI / -2, 0, 0, 5, bHornJoint1);
		bHorn2[0] = new Bone(PI / -2, 0, 0, 5, bHornJoint2);
		
		// Starts at 1 because index 0 was already hung from its horn joint.
		for(int i = 1; i < 3; i++)
		{
			bHorn1[i] = new Bone(PI / -2, 0, 0, 4, bHorn1[i-1]);
			bHorn2[i] = new Bone(PI / -2, 0, 0, 4, bHorn2[i-1]);
		}
		
		//put models on bones
		bHide.addModel(hide);
		
		bBody1.addModel(body1);
		bBody2.addModel(body2);
		
		bArm1.addModel(arm1);
		bArm2.addModel(arm2);
		
		bForearm1.addModel(forearm1);
		bForearm2.addModel(forearm2);
		
		bNeck1.addModel(neck1);
		bNeck2.addModel(neck2);
		
		bThigh1.addModel(thigh1);
		bThigh2.addModel(thigh2);
		
		bLeg1.addModel(leg1);
		bLeg2.addModel(leg2);
		
		bWing1.addModel(wing1);
		bWing2.addModel(wing2);
		
		bTail1.addModel(tail1);
		bTail2.addModel(tail2);
		bTail3.addModel(tail3);
		
		bHead.addModel(head);
		bMouth.addModel(mouth);
		
		for(int i = 0; i < 3; i++)
		{
			bHorn1[i].addModel(horn1[i]);
			bHorn2[i].addModel(horn2[i]);
		}
	}
	
	@Override
	public void a(nn entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale)
	{
		// The bone tree is prepared and its angles pushed to the shapes before anything is drawn,
		// so each shape renders at this frame's pose.
		bHide.prepareDraw();
		bHide.setAnglesToModels();
		
		super.a(entity, swing, swingAmount, ticks, yaw, pitch, scale);
			
		// Every shape is drawn on every call; the flags checked in animate change only angles,
		// never which shapes appear.
		hide.a(scale);
		body1.a(scale);
		body2.a(scale);

		arm1.a(scale);
		arm2.a(scale);
	
		forearm1.a(scale);
		forearm2.a(scale);
		
		
		
		neck1.a(scale);
		neck2.a(scale);
		
		
		
		thigh1.a(scale);
		thigh2.a(scale);
		
		leg1.a(scale);
		leg2.a(scale);
		
		wing1.a(scale);
		wing2.a(scale);
		
		tail1.a(scale);
		tail2.a(scale);
		tail3.a(scale);
		
		head.a(scale);
		
		mouth.a(scale);
		
		for(int i = 0; i < 3; i++)
		{
			horn1[i].a(scale);
			horn2[i].a(scale);
		}
	}
	
	@Override
	//use this to set static angles
	public void setAngles()
	{
		// Shared constants for the static pose: quarterPi sets the thighs and horns, and legAnim
		// sets the legs, tail and mouth.
		final float quarterPi = 0.7853982f;
		final float legAnim = PI / 10;
		
		// The only angle set directly on a shape rather than through a bone.
		hide.f = 0.8975979f;
		
		bBody1.relativeAngles.angleX = 0.2f;
		bBody2.relativeAngles.angleX = -0.25f;
		
		bArm1.relativeAngles.angleX = -1.0f;
		bArm2.relativeAngles.angleX = -1.0f;
		
		// The two neck bones bend the same amount in opposite directions.
		bNeck1.relativeAngles.angleX = PI / -7.5f;
		bNeck2.relativeAngles.angleX = PI / 7.5f;
		
		bThigh1.relativeAngles.angleX = -quarterPi;
		bThigh2.relativeAngles.angleX = -quarterPi;
		
		bLeg1.relativeAngles.angleX = -legAnim;
		bLeg2.relativeAngles.angleX = -legAnim;
		
		bTail1.relativeAngles.angleX = PI / -5F; 
		bTail2.relativeAngles.angleX = legAnim;
		bTail3.relativeAngles.angleX = legAnim;
		
		bShoulder3.relativeAngles.angleX = -0.5f;
		bShoulder4.relativeAngles.angleX = -0.5f;
		
		bHead.relativeAngles.angleX = PI / 15f;
		bMouth.relativeAngles.angleX = legAnim;
		
		// The base horn segments tilt by equal and opposite z angles, and the later segments
		// repeat the same x bends on both sides.
		bHorn1[0].relativeAngles.angleZ = PI / 8;
		bHorn1[0].relativeAngles.angleX = quarterPi;
		bHorn2[0].relativeAngles.angleZ = PI / -8;
		bHorn2[0].relativeAngles.angleX = quarterPi;
		
		bHorn1[1].relativeAngles.angleX = -quarterPi;
		bHorn2[1].relativeAngles.angleX = -quarterPi;
		bHorn1[2].relativeAngles.angleX = -PI / 3;
		bHorn2[2].relativeAngles.angleX = -PI / 3;
	}
	
	@Override
	public void animate(DragonBase dragon, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale)
	{
		// yaw is divided by 57.29578 (degrees per radian), so yawRadians is in radians; 90 gives
		// about 1.571.
		float running = gk.b(swing * 0.3662F) * swingAmount;
		float breathing = gk.b(ticks * 0.1F);
		
		float yawRadians = yaw / 57.29578f;
		
		// These += lines add to the angleX that setAngles assigned. The yaw share grows toward the
		// head, so a yaw of 90 gives about 0.393 on bNeck1 and 0.524 on bNeck2 and the head.
		bNeck1.relativeAngles.angleX += breathing / 30f;
		bNeck1.relativeAngles.angleY = yawRadians / 4f;
		
		bNeck2.relativeAngles.angleX += breathing / 30f;
		bNeck2.relativeAngles.angleY = yawRadians / 3f;
		
		bHead.relativeAngles.angleX += breathing / 25f;
		bHead.relativeAngles.angleY = yawRadians / 3f;
		
		// The body and tail yaw with the opposite sign to the neck, which counter-rotates the rear
		// against the head turn.
		bBody2.relativeAngles.angleY = -yawRadians / 5f;
		
		// The two pelvis joints get opposite signs of running so the legs swing out of phase.
		bPelvis1.relativeAngles.angleX = running * 0.6f;
		bPelvis2.relativeAngles.angleX = -running * 0.6f;
		
		bTail1.relativeAngles.angleX += breathing / 20f;
		bTail1.relativeAngles.angleY = -yawRadians / 4f;
		
		bTail2.relativeAngles.angleX += breathing / 20f;
		bTail2.relativeAngles.angleY = -yawRadians / 4f;
		
		bTail3.relativeAngles.angleX += breathing / 20f;
		bTail3.relativeAngles.angleY = -yawRadians / 4f;
		
		if(dragon.z)
		{
			// Puts the shoulders back under bHideHalf after the else branch moved them under
			// bShoulder3 and bShoulder4.
			bShoulder1.attachBone(bHideHalf);
			bShoulder2.attachBone(bHideHalf);
			
			
			//BREATHING
			if(breathing > 0)
			{
				bShoulder1.relativeAngles.angleY = breathing / 25f;
				bShoulder2.relativeAngles.angleY = -breathing / 25f;
			}
			
			//FLAPPING
			//Wing 1
			if(dragon.modelFlapping1)
			{
				//ease the shoulder back to rest in 0.1 steps
				float angle = bShoulder1.relativeAngles.angleZ;
				float rounded = Math.round(angle * 10f) / 10f;
				bShoulder1.relativeAngles.angleZ = rounded - 0.1f;
				
				if(bShoulder1.relativeAngles.angleZ <= 0)
				{
					bShoulder1.relativeAngles.angleZ = 0f;
					dragon.modelFlapping1 = false;
				}
			}
			else
			{
				// The arm gets its resting roll and running swing only once the flap easing has
				// finished.
				bArm1.relativeAngles.angleZ = 0.48332196f;
				
				bArm1.relativeAngles.angleX -= running * 0.4f;
			}
			
			//Wing 2
			if(dragon.modelFlapping2)
			{
				//ease the shoulder back to rest in 0.1 steps
				float angle = bShoulder2.relativeAngles.angleZ;
				float rounded = Math.round(angle * 10f) / 10f;
				bShoulder2.relativeAngles.angleZ = rounded + 0.1f;
				
				if(bShoulder2.relativeAngles.angleZ >= 0)
				{
					bShoulder2.relativeAngles.angleZ = 0f;
					dragon.modelFlapping2 = false;
				}
			}
			else
			{
				bArm2.relativeAngles.angleZ = -0.48332196f;
				
				bArm2.relativeAngles.angleX += running * 0.4f;
			}
			
			bForearm1.relativeAngles.angleX = 0.31415927f;
			bForearm2.relativeAngles.angleX = 0.31415927f;
			
		}
		else
		{
			// Setting both flags here makes the next call with dragon.z true ease the shoulders
			// from their flap angle back to 0 instead of snapping.
			dragon.modelFlapping1 = true;
			dragon.modelFlapping2 = true;
			bShoulder1.attachBone(bShoulder3);
			bShoulder2.attachBone(bShoulder4);
			
			bArm1.relativeAngles.angleZ = 0.48332196f;
			bArm2.relativeAngles.angleZ = -0.48332196f;
			
			bForearm1.relativeAngles.angleX = 0.31415927f;
			bForearm2.relativeAngles.angleX = 0.31415927f;
		}
	}

	@Override
	protected void flap(DragonBase dragon, float time)
	{
		float amount = 0.4f;
		// The flap swings between -0.4 and 0.4 radians, times 4.75 per unit of time.
		float flapAngle = gk.a(time * 4.75f) * amount;

		if(!dragon.z)
		{
			bShoulder1.relativeAngles.angleZ = flapAngle;
			bShoulder2.relativeAngles.angleZ = -flapAngle;
		}
	}
}
