// Stand-in for the game's EntityLiving: health, damage and death, AI tick, jumping and walking.
package unnamed;

/**
 * Every hit lowers health here, with no hurt-invulnerability window after a hit as in the game's
 * EntityLiving.
 */
public abstract class acq extends nn
{
	public int bx;
	public int aA;
	public String bm;
	public yw bO;
	public int bP;
	public int bQ;
	public float bd;
	public float ce, cf;
	public boolean ch;
	public int deathTime;
	public float limbSwing, limbSwingAmount;

	public acq(xd world)
	{
		super(world);
		aA = 20;
		bx = 20;
		bm = "/mob/char.png";
	}

	protected void b()
	{
	}

	public boolean l_()
	{
		return !G;
	}

	/** The direction the entity looks in. */
	public bo Q()
	{
		float yaw = -u * 0.017453292F - (float)Math.PI, pitch = -v * 0.017453292F;
		float horizontal = -gk.b(pitch);
		return bo.b(gk.a(yaw) * horizontal, gk.a(pitch), gk.b(yaw) * horizontal);
	}

	/** Whether no solid block stands between the eyes of the two. */
	public boolean m(nn other)
	{
		return k.a(bo.b(o, p + I(), q), bo.b(other.o, other.p + other.I(), other.q), false, false) == null;
	}

	public int d()
	{
		return aA;
	}

	public void k(int amount)
	{
		if (bx > 0)
			bx = Math.min(bx + amount, d());
	}

	protected float C_()
	{
		return 1.0F;
	}

	public void w()
	{
		if (c_())
			A();
	}

	protected boolean c_()
	{
		return false;
	}

	public void bc()
	{
	}

	public boolean bi()
	{
		return false;
	}

	public boolean aH()
	{
		return false;
	}

	protected int b(yw player)
	{
		return 0;
	}

	/** Turns toward the entity by at most the given yaw and pitch steps. */
	public void a(nn target, float yawStep, float pitchStep)
	{
		double dx = target.o - o, dz = target.q - q;
		double dy = target.p + target.I() - (p + I());
		float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float pitch = (float)(-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI));
		v = turn(v, pitch, pitchStep);
		u = turn(u, yaw, yawStep);
	}

	private static float turn(float from, float to, float step)
	{
		float diff = to - from;
		while (diff < -180.0F)
			diff += 360.0F;
		while (diff >= 180.0F)
			diff -= 360.0F;
		return from + Math.max(-step, Math.min(step, diff));
	}

	public boolean a(md source, int damage)
	{
		return e(source, damage);
	}

	/** The base damage handler: lowers health and, at 0, dies. */
	public boolean e(md source, int damage)
	{
		if (bx <= 0 || source == md.fire && T())
			return false;
		nn attacker = source.a();
		if (attacker instanceof yw)
		{
			bO = (yw)attacker;
			bP = 60;
		}
		c(source, damage);
		if (bx <= 0)
			a(source);
		return true;
	}

	public void c(md source, int damage)
	{
		bx -= damage;
	}

	public void a(md source)
	{
		nn killer = source.a();
		if (killer != null)
			killer.b(this);
	}

	protected void e(float distance)
	{
		super.e(distance);
		int damage = (int)Math.ceil(distance - 3.0F);
		if (damage > 0)
			a(md.fall, damage);
	}

	public void J_()
	{
		super.J_();
		if (bP > 0)
			bP--;
		if (bx <= 0)
			w_();
		else
			e();
	}

	public void e()
	{
		y_();
		if (ch)
		{
			if (X)
				s += 0.04D;
			else if (z)
				aD();
		}
		ce *= 0.98F;
		cf *= 0.98F;
		moveWithHeading(cf, ce);
	}

	protected void moveWithHeading(float forward, float strafe)
	{
		double startX = o, startZ = q;
		if (X)
		{
			a(forward, strafe, 0.02F);
			b(r, s, t);
			r *= 0.8D;
			s = s * 0.8D - 0.02D;
			t *= 0.8D;
		}
		else
		{
			// Ground friction is fixed at 0.546 here, where the game takes it from the block
			// underfoot, so ice slides no farther than stone.
			float slip = z ? 0.546F : 0.91F;
			a(forward, strafe, z ? 0.1F * 0.16277136F / (slip * slip * slip) : 0.02F);
			b(r, s, t);
			s = (s - 0.08D) * 0.98D;
			r *= slip;
			t *= slip;
		}
		float moved = gk.a((o - startX) * (o - startX) + (q - startZ) * (q - startZ)) * 4.0F;
		limbSwingAmount += (Math.min(moved, 1.0F) - limbSwingAmount) * 0.4F;
		limbSwing += limbSwingAmount;
	}

	/** Adds motion along the yaw from the forward and sideways input, at the given speed. */
	public void a(float forward, float strafe, float friction)
	{
		float length = gk.c(strafe * strafe + forward * forward);
		if (length < 0.01F)
			return;
		float scale = friction / Math.max(length, 1.0F);
		strafe *= scale;
		forward *= scale;
		float sin = gk.a(u * (float)Math.PI / 180.0F), cos = gk.b(u * (float)Math.PI / 180.0F);
		r += strafe * cos - forward * sin;
		t += forward * cos + strafe * sin;
	}

	protected void aD()
	{
		s = 0.42D;
		al = true;
	}

	protected void y_()
	{
		w();
	}

	protected void w_()
	{
		if (++deathTime >= 20)
			A();
	}

	public boolean i()
	{
		return k.collisionBoxes(y).isEmpty() && !k.containsMaterial(y, acn.g) && !k.containsMaterial(y, acn.h);
	}

	public void b(ady tag)
	{
		tag.a("Health", bx);
	}

	public void a(ady tag)
	{
		bx = tag.f("Health");
	}
}
