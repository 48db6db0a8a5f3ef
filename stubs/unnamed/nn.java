// Stand-in for the game's Entity: position, motion, box, collision, fire, riding and save data.
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class nn
{
	public nn i;
	public nn vehicle;
	public xd k;
	public double l, m, n;
	public double o, p, q;
	public double r, s, t;
	public float u, v, w, x;
	public wu y;
	public boolean z, A, G;
	public float H, I, J, M;
	public double N, O, P;
	public float Q;
	public boolean S;
	public Random U;
	public int W;
	public boolean X, ab, ak, al;
	public int fire;
	public int ticksExisted;

	public nn(xd world)
	{
		k = world;
		U = new Random(world == null ? 0L : world.r.nextLong());
		I = 0.6F;
		J = 1.8F;
		W = 1;
		y = new wu(0, 0, 0, 0, 0, 0);
		d(0, 0, 0);
		b();
	}

	protected abstract void b();

	protected abstract void a(ady tag);

	protected abstract void b(ady tag);

	public void A()
	{
		G = true;
	}

	protected void a(float width, float height)
	{
		I = width;
		J = height;
		d(o, p, q);
	}

	public void d(double x, double y, double z)
	{
		o = x;
		p = y;
		q = z;
		double minY = y - H;
		this.y = new wu(x - I / 2.0F, minY, z - I / 2.0F, x + I / 2.0F, minY + J, z + I / 2.0F);
	}

	public void c(double x, double y, double z, float yaw, float pitch)
	{
		l = N = x;
		m = O = y;
		n = P = z;
		w = u = yaw;
		this.x = v = pitch;
		d(x, y, z);
	}

	/** Moves by the given amounts, stopped by the blocks' collision boxes. */
	public void b(double dx, double dy, double dz)
	{
		if (S)
		{
			d(o + dx, p + dy, q + dz);
			return;
		}
		double wantX = dx, wantY = dy, wantZ = dz;
		List<wu> boxes = k.collisionBoxes(y.a(dx, dy, dz));
		wu box = y;
		for (wu block : boxes)
			dy = block.clip(box, 1, dy);
		box = box.offset(0, dy, 0);
		for (wu block : boxes)
			dx = block.clip(box, 0, dx);
		box = box.offset(dx, 0, 0);
		for (wu block : boxes)
			dz = block.clip(box, 2, dz);
		box = box.offset(0, 0, dz);
		d((box.a + box.d) / 2.0D, box.b + H, (box.c + box.f) / 2.0D);
		A = wantX != dx || wantZ != dz;
		z = wantY != dy && wantY < 0.0D;
		if (wantX != dx)
			r = 0.0D;
		if (wantY != dy)
			s = 0.0D;
		if (wantZ != dz)
			t = 0.0D;
		if (z)
		{
			if (M > 0.0F)
				e(M);
			M = 0.0F;
		}
		else if (dy < 0.0D)
		{
			M -= dy;
		}
	}

	protected void e(float distance)
	{
		if (i != null)
			i.e(distance);
	}

	public double l()
	{
		return J * 0.75D;
	}

	public void J_()
	{
		ticksExisted++;
		l = o;
		m = p;
		n = q;
		w = u;
		x = v;
		H();
		if (fire > 0)
		{
			if (fire % 20 == 0)
				a(md.fire, 1);
			fire--;
		}
		if (p < -64.0D)
			A();
	}

	public no a(double... values)
	{
		no list = new no();
		for (double value : values)
			list.add(new ahl(value));
		return list;
	}

	public no a(float... values)
	{
		no list = new no();
		for (float value : values)
			list.add(new m(value));
		return list;
	}

	public boolean a(md source, int damage)
	{
		return false;
	}

	/** Whether the block at eye level is of that material. */
	public boolean a(acn material)
	{
		pb block = pb.m[k.a((int)Math.floor(o), (int)Math.floor(p + I()), (int)Math.floor(q))];
		return block != null && block.material == material;
	}

	public boolean H()
	{
		X = k.containsMaterial(y.b(-0.001D, -0.4D, -0.001D), acn.g);
		if (X)
			D();
		return X;
	}

	public fq a(aan stack, float height)
	{
		fq item = new fq(k, o, p + height, q, stack);
		k.a(item);
		return item;
	}

	public boolean l_()
	{
		return false;
	}

	public boolean T()
	{
		return ab;
	}

	public void e(int seconds)
	{
		if (!T() && fire < seconds * 20)
			fire = seconds * 20;
	}

	public void D()
	{
		fire = 0;
	}

	public float e(nn other)
	{
		double dx = other.o - o, dy = other.p - p, dz = other.q - q;
		return (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public float I()
	{
		return J * 0.85F;
	}

	public float h_()
	{
		return I / 2.0F;
	}

	protected boolean e_()
	{
		return true;
	}

	public boolean c(yw player)
	{
		return false;
	}

	public void b(acq killed)
	{
	}

	/** Mounts that entity, or dismounts when already riding it. */
	public void h(nn mount)
	{
		if (vehicle != null)
		{
			nn old = vehicle;
			old.i = null;
			vehicle = null;
			if (old == mount)
			{
				c(old.o, old.y.e, old.q, u, v);
				return;
			}
		}
		if (mount != null)
		{
			vehicle = mount;
			mount.i = this;
		}
	}

	public void d(ady tag)
	{
		tag.a("Pos", a(new double[] {o, p, q}));
		tag.a("Motion", a(new double[] {r, s, t}));
		tag.a("Rotation", a(new float[] {u, v}));
		tag.a("Fire", fire);
		tag.a("OnGround", z);
		b(tag);
	}

	public void e(ady tag)
	{
		no pos = tag.n("Pos"), motion = tag.n("Motion"), rotation = tag.n("Rotation");
		c(((ahl)pos.a(0)).a, ((ahl)pos.a(1)).a, ((ahl)pos.a(2)).a, ((m)rotation.a(0)).a, ((m)rotation.a(1)).a);
		r = ((ahl)motion.a(0)).a;
		s = ((ahl)motion.a(1)).a;
		t = ((ahl)motion.a(2)).a;
		fire = tag.f("Fire");
		z = tag.o("OnGround");
		a(tag);
	}
}
