/*
 * Object pools that create items on demand and track whether each item is recycled. create wraps a
 * fixed-size synchronized androidx pool with the factory and a do-nothing resetter. acquire takes
 * a pooled item, or calls the factory when the pool is empty. release marks the item recycled,
 * runs the resetter and hands it to the delegate. For Poolable items, the Glide StateVerifier is
 * flipped on each acquire and release.
 */
package app.pool;

import android.util.Log;

public final class FactoryPools {
    public interface Poolable {
        com.bumptech.glide.util.pool.StateVerifier getPoolState();
    }
    public interface Factory<T> {

        T create();
    }
    public interface Resetter<T> {

        void reset(T object);
    }

    public static final Resetter<Object> EMPTY_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> create(int maxPoolSize, Factory<T> factory) {

        androidx.core.util.Pools.SynchronizedPool<T> pool = new androidx.core.util.Pools.SynchronizedPool<>(maxPoolSize);
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) EMPTY_RESETTER;
        return new Pool<T>(pool,factory,resetter);
    }

    public static final class Pool<T> implements androidx.core.util.Pools.Pool<T> {
        public final androidx.core.util.Pools.Pool<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public Pool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factor, Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factor;
            this.resetter = resetter;
        }


        @Override
        public T acquire() {
            // A null from the delegate means the pool is empty; only then is the factory called.
            T result = delegate.acquire();

            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }


            if (result instanceof Poolable) {
                com.bumptech.glide.util.pool.PoolStates.setRecycled(((Poolable) result).getPoolState(), false);
            }
            return result;

        }

        @Override
        public boolean release(T instance) {

            if (instance instanceof Poolable) {
                com.bumptech.glide.util.pool.PoolStates.setRecycled(((Poolable) instance).getPoolState(), true);
            }
            resetter.reset(instance);
            // With the SynchronizedPool from create, release returns false and drops the instance
            // once maxPoolSize items are held, and throws IllegalStateException if the same
            // instance is released twice.
            return delegate.release(instance);

        }
    }
}
