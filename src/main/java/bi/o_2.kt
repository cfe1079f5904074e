/*
 * Computes a value from q, with the selector p choosing the case and the type q is cast to; a q of
 * another type throws ClassCastException. c is the entry point: p 0 and 8 are handled inline, 9
 * returns q unchanged, 1 and 2 go to b, and 3, 6 and every other value go to a. b and a branch on
 * p again, so p 2 lands in the package branch of b and p 7 in the certificate branch of a.
 */
package bi

import fi.n0_2
import fi.s0_2

import java.security.cert.Certificate
import java.security.cert.X509Certificate

import kg.k1_2

import qg.m0_2
import qg.w0_2

import tg.p0_2

class o_2(
    @JvmField val p: Int,
    @JvmField val q: Any?,
) : bg.i_2(0), ag.a_2 {
    // p selects which value is computed from q.
    override fun c(): Any? {
        when (p) {
            0 -> {
                // Keeps only keys for which k() is false and that are absent from i_2.c, then maps
                // each remaining key through j().
                val keys = (q as p).w.d.keys
                return keys
                    .filter { key ->
                        val classId = (key as oh.a_2)
                        !classId.k() && !i_2.c.contains(classId)
                    }
                    .map { key -> (key as oh.a_2).j() }
            }

            1, 2 -> return b()
            3, 6 -> return a()
            4 -> return fi.i_2((q as fi.l_2).b())
            5 -> return fi.c_2.p((q as n0_2).b as w0_2)
            8 -> {
                // Order is fixed: a.o first, then b.o passed to v9.a_2.A with the
                // "under-migration:" text when b is set, then one "@key:value" string per entry of
                // c.
                val list = ArrayList<String>()
                val state = q as mi.d_2
                list.add(state.a.o)
                val migration = state.b
                if (migration != null) {
                    list.add(v9.a_2.A(migration.o, "under-migration:"))
                }
                for (entry in state.c.entries) {
                    list.add("@" + (entry.key as String) + ":" + (entry.value as mi.e_2).o)
                }
                return list.toTypedArray()
            }

            9 -> return q
            else -> return a()
        }
    }

    fun b(): Set<*>? {
        when (p) {
            1 -> {
                val e = q as af.e_2
                val result = HashSet<Any?>()
                // Gathers b() of each p0_2 or m0_2 element from the scope of every descriptor,
                // then adds one k1_2.I value per function proto and per property proto, all
                // resolved with the same z.c name resolver.
                val descriptors = ((e.r as di.i_2).B as s0_2).k().iterator()
                while (descriptors.hasNext()) {
                    val memberScope = s8.d_2.q((descriptors.next() as fi.f0_2).q0(), null, 3) as Collection<qg.l_2>
                    for (descriptor in memberScope) {
                        if (descriptor is p0_2 || descriptor is m0_2) {
                            result.add(descriptor.b())
                        }
                    }
                }
                val functions = (e.r as di.i_2).s.B
                for (proto in functions as Iterable<jh.y_2>) {
                    result.add(k1_2.I((e.r as di.i_2).z.c as lh.f_2, proto.t))
                }
                val properties = (e.r as di.i_2).s.C
                for (proto in properties as Iterable<jh.g0_2>) {
                    result.add(k1_2.I((e.r as di.i_2).z.c as lh.f_2, proto.t))
                }
                return qf.k_2.B0(result, result)
            }

            else -> {
                val packageFragment = q as di.o_2
                val packageMembers = packageFragment.n()
                if (packageMembers != null) {
                    // Returns null when n() is null; otherwise m(), the keys of c.c and n() are
                    // combined through two B0 calls.
                    return qf.k_2.B0(qf.k_2.B0(packageFragment.m(), packageFragment.c.c.keys), packageMembers)
                }
                return null
            }
        }
    }

    fun a(): List<*>? {
        when (p) {
            3 -> {
                val descriptor = q as di.t_2
                val context = descriptor.y
                val loader = (context.b as l_2).e
                val nameResolver = context.c as lh.f_2
                return qf.o_2.l0(
                    loader.d(descriptor.z, nameResolver)
                )
            }

            6 -> {
                val computation = (q as gi.j_2).b
                // Null when b is null; otherwise the result of b.c cast to a list.
                return if (computation == null) null else computation.c() as List<*>?
            }

            else -> {
                val source = q as zi.l_2
                // Throws if d is null, and each certificate is cast to X509Certificate, so a
                // certificate of any other type throws ClassCastException.
                val certificates = source.d!!.a() as Iterable<Certificate?>
                val list: MutableList<X509Certificate> = ArrayList()
                for (certificate in certificates) {
                    list.add(certificate as X509Certificate)
                }
                return list
            }
        }
    }
}
