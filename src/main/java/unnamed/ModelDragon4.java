/*
 * Builds a dragon model from textured parts hung on a tree of bones, then poses and draws it each
 * frame. init creates every part, chains the bones out from main (body and tail through bBody2,
 * legs off bBody3, wings off mainHalf, neck, head, mouth, ears and horn off main180) and attaches
 * each part to one bone. Each render, a prepares the tree from main, lets the base class run
 * setAngles then animate, and draws every part at the given scale. setAngles resets fixed angles
 * and passes the ear curl down the chain, while animate adds tail sway and tick-driven wing, leg,
 * neck and ear motion.
 */
package unnamed;

public class ModelDragon4 extends ModelDragonBase
{
	//Width, Height, Length
    public ModelRendererTurbo body1;//30,20,40
    public ModelRendererTurbo body2;//24,20,30
    public ModelRendererTurbo body3;//22,16,24
    /**
     * Five tail segments; bTail has the same length and the same index pairs a segment with its
     * bone.
     */
    public ModelRendererTurbo[] tail;//12, 16, 28
    public ModelRendererTurbo wing1;//40,6,40
    public ModelRendererTurbo wing2;
    public ModelRendererTurbo leg1;//16,2,16
    public ModelRendererTurbo leg2;
    public ModelRendererTurbo neck1;//24,16,30
    public ModelRendererTurbo neck2;//16,16,28
    public ModelRendererTurbo neck3;
    public ModelRendererTurbo head;//20,22,30
    public ModelRendererTurbo mouth;//18,4,28
    /**
     * Indexed [ear][segment]: two ears of five segments each, matched one to one with bEar.
     */
    public ModelRendererTurbo[][] ear;//4,4,10
    public ModelRendererTurbo horn;//1,12,2
    
    public Bone main;
    public Bone bBody2;
    public Bone bBody3;
    public Bone[] bTail;
    public Bone bWing1;
    public Bone bWing2;
    public Bone bWingPoint1;
    public Bone bWingPoint2;
    public Bone bLeg1;
    public Bone bLeg2;
    public Bone bLegPoint1;
    public Bone bLegPoint2;
    public Bone bNeck1;
    public Bone bNeck2;
    public Bone bNeck3;
    public Bone bHead;
    public Bone bMouth;
    public Bone[][] bEar;
    public Bone bHorn;

    /**
     * Helper bones that get no part of their own; they only place and turn the wings, neck, mouth,
     * ears and horn.
     */
    Bone mainHalf;
    Bone main180;
    Bone bNeckDown;
    Bone earJoint1;
    Bone earJoint2;
    Bone hornJoint;
    
    @Override
    public void init(float f)
    {
    	super.init(f);
    	// The arrays are made here, as init runs from the super constructor before any field
    	// initializer.
    	tail = new ModelRendererTurbo[5];
    	ear = new ModelRendererTurbo[2][5];
    	bTail = new Bone[5];
    	bEar = new Bone[2][5];
    	// Eight corners for addRectShape, reused and overwritten for each tapered shape below. For
    	// body1 the z = -25 end spans x from -18 to 18 while the z = 20 end spans -12 to 12, so
    	// the body narrows from one end to the other.
    	float[] rot = new float[] {-18,-11,-25};
    	float[] lot = new float[] {18,-11,-25};
    	float[] rut = new float[] {18,10,-25};
    	float[] lut = new float[] {-18,10,-25};
    	float[] rob = new float[] {-12,-10,20};
    	float[] lob = new float[] {12,-10,20};
    	float[] lub = new float[] {12,10,20};
    	float[] rub = new float[] {-12,10,20};
    	// Every part is given the same 404 by 152 texture size; only the two offsets differ, and
    	// parts that share offsets (wings, legs, neck2 and neck3, the ears) share a texture area.
    	body1 = new ModelRendererTurbo(this, 0, 0, 404, 152);
    	body1.addRectShape(rot, lot, rut, lut, rob, lob, lub, rub, 30, 20, 40);
    	body2 = new ModelRendererTurbo(this, 152, 84, 404, 152);
    	body2.addBox(-12, -10, -15, 24, 20, 30);
    	rot = new float[] {-12,-10,-12};
    	lot = new float[] {12,-10,-12};
    	rut = new float[] {12,10,-12};
    	lut = new float[] {-12,10,-12};
    	rob = new float[] {-9,-8,12};
    	lob = new float[] {9,-8,12};
    	lub = new float[] {9,10,12};
    	rub = new float[] {-9,10,12};
    	body3 = new ModelRendererTurbo(this, 140, 0, 404, 152);
    	body3.addRectShape(rot, lot, rut, lut, rob, lob, lub, rub, 22, 16, 24);
    	rot = new float[] {-9,-8,-20};
    	lot = new float[] {9,-8,-20};
    	rut = new float[] {9,10,-20};
    	lut = new float[] {-9,10,-20};
    	rob = new float[] {-4,-5,20};
    	lob = new float[] {4,-5,20};
    	lub = new float[] {4,10,20};
    	rub = new float[] {-4,10,20};
    	tail[0] = new ModelRendererTurbo(this, 232, 0, 404, 152);
    	tail[0].addRectShape(rot, lot, rut, lut, rob, lob, lub, rub, 12, 16, 28);
    	// Runs for indices 1 to 3 only; index 0 and the last index 4 get their own tapered shapes,
    	// so all five slots are filled before the bones are linked.
    	for(int i = 1; i < tail.length - 1; i++)
    	{
    		tail[i] = new ModelRendererTurbo(this, 312, 0, 404, 152);
    		tail[i].addBox(-4, -5, -9, 8, 16, 18);
    	}
    	rot = new float[] {-4,-5,-12};
    	lot = new float[] {4,-5,-12};
    	rut = new float[] {4,10,-12};
    	lut = new float[] {-4,10,-12};
    	rob = new float[] {-2,0,16};
    	lob = new float[] {2,0,16};
    	lub = new float[] {2,10,16};
    	rub = new float[] {-2,10,16};
    	tail[4] = new ModelRendererTurbo(this, 0, 60, 404, 152);
    	tail[4].addRectShape(rot, lot, rut, lut, rob, lob, lub, rub, 6, 12, 28);
    	// The top face runs from (-55,-55) to (55,55) along one diagonal and from (40,-40) to
    	// (-40,40) along the other, so the slab is stretched along x = z and is 6 thick in y;
    	// wing2 reuses the same arrays and gets the same shape.
    	rot = new float[] {-55,-3,-55};
    	lot = new float[] {40,-3,-40};
    	rut = new float[] {40,3,-40};
    	lut = new float[] {-55,3,-55};
    	rob = new float[] {-40,-3,40};
    	lob = new float[] {55,-3,55};
    	lub = new float[] {55,3,55};
    	rub = new float[] {-40,3,40};
    	wing1 = new ModelRendererTurbo(this, 0, 106, 404, 152);
    	wing1.addRectShape(rot, lot, rut, lut, rob, lob, lub, rub, 40, 6, 40);
    	wing2 = new ModelRendererTurbo(this, 0, 106, 404, 152);
    	wing2.addRectShape(rot, lot, rut, lut, rob, lob, lub, rub, 40, 6, 40);
    	// The second part of each mirrored pair gets i set to true, as leg2 and the ear[1]
    	// segments do below; its shape is otherwise the same as its partner's.
    	wing2.i = true;
    	rot = new float[] {-20,-2,-20};
    	lot = new float[] {12,-2,-12};
    	rut = new float[] {12,2,-12};
    	lut = new float[] {-20,2,-20};
    	rob = new float[] {-12,-2,12};
    	lob = new float[] {20,-2,20};
    	lub = new float[] {20,2,20};
    	rub = new float[] {-12,2,12};
    	leg1 = new ModelRendererTurbo(this, 40, 60, 404, 152);
    	leg1.addRectShape(rot, lot, rut, lut, rob, lob, lub, rub, 16, 2, 16);
    	leg2 = new ModelRendererTurbo(this, 40, 60, 404, 152);
    	leg2.addRectShape(rot, lot, rut, lut, rob, lob, lub, rub, 16, 2, 16);
    	leg2.i = true;
    	rot = new float[] {-8,-6,-18};
    	lot = new float[] {8,-6,-18};
    	rut = new float[] {8,10,-18};
    	lut = new float[] {-8,10,-18};
    	rob = new float[] {-18,-11,18};
    	lob = new float[] {18,-11,18};
    	lub = new float[] {18,10,18};
    	rub = new float[] {-18,10,18};
    	neck1 = new ModelRendererTurbo(this, 74, 60, 404, 152);
    	neck1.addRectShape(rot, lot, rut, lut, rob, lob, lub, rub, 24, 16, 30);
    	neck2 = new ModelRendererTurbo(this, 152, 40, 404, 152);
    	neck2.addBox(-8, -6, -14, 16, 16, 28);
    	neck3 = new ModelRendererTurbo(this, 152, 40, 404, 152);
    	neck3.addBox(-8, -6, -14, 16, 16, 28);
    	rot = new float[] {-11,-10,-17};
    	lot = new float[] {11,-10,-17};
    	rut = new float[] {11,10,-16};
    	lut = new float[] {-11,10,-16};
    	rob = new float[] {-11,-15,17};
    	lob = new float[] {11,-15,17};
    	lub = new float[] {11,10,17};
    	rub = new float[] {-11,10,17};
    	head = new ModelRendererTurbo(this, 240, 44, 404, 152);
    	head.addRectShape(rot, lot, rut, lut, rob, lob, lub, rub, 20, 22, 30);
    	mouth = new ModelRendererTurbo(this, 312, 69, 404, 152);
    	mouth.addBox(-9, -2, -14, 18, 4, 28);
    	for(int i = 0; i < 5; i++)
    	{
    		ear[0][i] = new ModelRendererTurbo(this, 0, 0, 404, 152);
    		ear[0][i].addBox(-2, -4, -5, 4, 4, 10);
    	}
    	for(int i = 0; i < 5; i++)
    	{
    		ear[1][i] = new ModelRendererTurbo(this, 0, 0, 404, 152);
    		ear[1][i].addBox(-2, -4, -5, 4, 4, 10);
    		ear[1][i].i = true;
    	}
    	horn = new ModelRendererTurbo(this, 0, 14, 404, 152);
    	horn.addBox(-0.5f, -12, -1, 1, 12, 2);
    	
    	// main is the only bone built without a parent; every other bone is chained to it through
    	// the last constructor argument.
    	main = new Bone(0, -10, 0, 0, 0, 0, 35);
    	bBody2 = new Bone(0, 0, 0, 26, main);
    	bBody3 = new Bone(0, 0, 0, 20, bBody2);
    	for(int i = 0; i < bTail.length; i++)
    	{
    		if(i == 0)
    			bTail[i] = new Bone(0, 0, 0, 18, bBody3);
    		else
    		{
    			// The last tail bone gets a length argument of 28 instead of 18, matching the 28
    			// given to tail[4]'s shape.
    			int depth = i == 4 ? 28 : 18;
        		bTail[i] = new Bone(0, 0, 0, depth, bTail[i - 1]);
    		}
    	}
    	// mainHalf and main180 are turned by PI relative to main, unlike the bBody2, bBody3 and tail
    	// chain.
    	mainHalf = new Bone(PI,0,0,40,main);
    	// 0.7853982 is PI/4 and 3.926991 is 5PI/4, so the two wing bones start half a turn apart
    	// around Y; setAngles writes these Y values again on every call.
    	bWing1 = new Bone(0, 0.7853982f, 0, 80, mainHalf);
    	bWing2 = new Bone(0, 3.926991f, 0, 80, mainHalf);
    	bWingPoint1 = new Bone(0, 0, 0, 0, bWing1);
    	bWingPoint2 = new Bone(0, 0, 0, 0, bWing2);
    	bLeg1 = new Bone(0, 0.7853982f, 0.2f, 30, bBody3);
    	bLeg2 = new Bone(0, 3.926991f, -0.2f, 30, bBody3);
    	bLegPoint1 = new Bone(0, 0, 0, 0, bLeg1);
    	bLegPoint2 = new Bone(0, 0, 0, 0, bLeg2);
    	main180 = new Bone(PI, 0, 0, 78, main);
    	bNeck1 = new Bone(PI, 0, 0, 32, main180);
    	bNeck2 = new Bone(PI, 0, 0, 28, bNeck1);
    	bNeck3 = new Bone(PI, 0, 0, 28, bNeck2);
    	bHead = new Bone(PI, 0, 0, 29, bNeck3);
    	// -1.5707964 is -PI/2; the mouth and both ear roots hang off this bone rather than off
    	// bHead.
    	bNeckDown = new Bone(-1.5707964f, 0, 0, 10, bNeck3);
    	bMouth = new Bone(PI, 0, 0, 30, bNeckDown);
    	// The two ear roots differ only in the sign of their second angle, which places the ears
    	// symmetrically.
    	earJoint1 = new Bone(0.77079636f, 0.72256637f, 0, 27, bNeckDown);
    	earJoint2 = new Bone(0.77079636f, -0.72256637f, 0, 27, bNeckDown);
    	for(int i = 0; i < 5; i++)
    	{
    		if(i == 0)
    			bEar[0][i] = new Bone(0, 0, 0, 10, earJoint1);
    		else
    			bEar[0][i] = new Bone(0, 0, 0, 10, bEar[0][i - 1]);
    	}
    	for(int i = 0; i < 5; i++)
    	{
    		if(i == 0)
    			bEar[1][i] = new Bone(0, 0, 0, 10, earJoint2);
    		else
    			bEar[1][i] = new Bone(0, 0, 0, 10, bEar[1][i - 1]);
    	}
    	// hornJoint gets no part and only offsets the horn from bHead before bHorn adds its own
    	// tilt of 0.78539824, which is PI/4.
    	hornJoint = new Bone(0.5f, 0, 0, 18, bHead);
    	bHorn = new Bone(0.78539824f, 0, 0, 12, hornJoint);
    	
    	// Each part goes to exactly one bone; the helper bones and the wing and leg base bones get
    	// none and only position the bones below them.
    	main.addModel(body1);
    	bBody2.addModel(body2);
    	bBody3.addModel(body3);
    	for(int i = 0; i < bTail.length; i++)
    	{
    		bTail[i].addModel(tail[i]);
    	}
    	bWingPoint1.addModel(wing1);
    	bWingPoint2.addModel(wing2);
    	bLegPoint1.addModel(leg1);
    	bLegPoint2.addModel(leg2);
    	bNeck1.addModel(neck1);
    	bNeck2.addModel(neck2);
    	bNeck3.addModel(neck3);
    	bHead.addModel(head);
    	bMouth.addModel(mouth);
    	for(int i = 0; i < 5; i++)
    	{
    		bEar[0][i].addModel(ear[0][i]);
    	}
    	for(int i = 0; i < 5; i++)
    	{
    		bEar[1][i].addModel(ear[1][i]);
    	}
    	bHorn.addModel(horn);
    }
    
    @Override
    public void a(nn entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale)
    {
    	//BASE
    	main.prepareDraw();
    	main.setAnglesToModels();
    	
    	//Rendering
    	super.a(entity, swing, swingAmount, ticks, yaw, pitch, scale);
    	// The draw list covers every part built in init; a new part must be added here as well as
    	// to a bone.
    	body1.a(scale);
    	body2.a(scale);
    	body3.a(scale);
    	for(int i = 0; i < tail.length; i++)
    	{
    		tail[i].a(scale);
    	}
    	wing1.a(scale);
    	wing2.a(scale);
    	leg1.a(scale);
    	leg2.a(scale);
    	neck1.a(scale);
    	neck2.a(scale);
    	neck3.a(scale);
    	head.a(scale);
    	mouth.a(scale);
    	for(int i = 0; i < 5; i++)
    	{
    		ear[0][i].a(scale);
    	}
    	for(int i = 0; i < 5; i++)
    	{
    		ear[1][i].a(scale);
    	}
    	horn.a(scale);
    }

	@Override
	public void setAngles()
	{
		// These fixed angles are written again on every call, undoing anything set elsewhere;
		// bLeg1 and bLeg2 end 0.6 apart around Y, at PI/4 - 0.3 and PI/4 + 0.3.
		bWing1.relativeAngles.angleY = 0.7853982f;
		bWing2.relativeAngles.angleY = 3.926991f;
		bLeg1.relativeAngles.angleY = 0.7853982f - 0.3f;
		bLeg2.relativeAngles.angleY = 0.7853982f + 0.3f;
		
		bMouth.relativeAngles.angleX = 0.1f;
		
		// The ear X angles are copied to a snapshot first; shifting in place from index 1 upward
		// would copy bEar[0][0]'s angle down the whole chain in one call.
		int arrLength = bEar[0].length;
		float[] earAngles = new float[arrLength];
		
		for(int i = 0; i < arrLength; i++)
		{
			earAngles[i] = bEar[0][i].relativeAngles.angleX;
		}
		
		// Segment i of both ears takes the angle that segment i-1 of ear 0 had before this call,
		// so a value written to bEar[0][0] moves one segment per call. With ticks 10, animate sets
		// bEar[0][0] to 0.8; the next call gives bEar[0][1] and bEar[1][1] 0.8, and the call after
		// that gives segments 2 the same. bEar[1][0]'s own angle is never copied.
		for(int i = 1; i < arrLength; i++)
		{
			bEar[0][i].relativeAngles.angleX = earAngles[i-1];
			bEar[1][i].relativeAngles.angleX = earAngles[i-1];
		}
		
		// Only the first three segments of each ear get a Y turn, with opposite signs per ear;
		// segments 3 and 4 keep whatever Y they already had.
		bEar[0][0].relativeAngles.angleY = 0.2f;
		bEar[0][1].relativeAngles.angleY = -0.1f;
		bEar[0][2].relativeAngles.angleY = -0.1f;
		bEar[1][0].relativeAngles.angleY = -0.2f;
		bEar[1][1].relativeAngles.angleY = 0.1f;
		bEar[1][2].relativeAngles.angleY = 0.1f;
	}

	@Override
	public void animate(DragonBase dragon, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale)
	{
		for(int i = 0; i < bTail.length; i++)
		{
			// All five tail bones get the same angle, so the bend adds up along the chain. It is
			// scaled by swingAmount, so a swingAmount of 0 leaves the tail straight.
			bTail[i].relativeAngles.angleY = gk.b(swing * 0.3262f) * 0.3f * swingAmount;
		}
		
		//Wings
		bWing1.relativeAngles.angleZ = ticks * 0.8f - 0.5f;
		// Each partner gets the negation of the other's formula, so at ticks 0 the wings sit at
		// -0.5 and 0.5 around Z and the legs at 0.5 and -0.5, and each pair stays a mirror image
		// as ticks grows.
		bWing2.relativeAngles.angleZ = -ticks * 0.8f + 0.5f;
		bLeg1.relativeAngles.angleZ = -ticks * 0.3f + 0.5f;
		bLeg2.relativeAngles.angleZ = ticks * 0.3f - 0.5f;
		
		// main180 is the parent of the whole neck, head, mouth, ear and horn chain built in init.
		main180.relativeAngles.angleX = ticks * 0.01f;
		// Only the first segment of each ear is driven here; setAngles passes ear 0's value on to
		// the later segments of both ears on the following calls.
		bEar[0][0].relativeAngles.angleX = ticks * 0.09f - 0.1f;
		bEar[1][0].relativeAngles.angleX = ticks * 0.09f - 0.1f;
	}
}
