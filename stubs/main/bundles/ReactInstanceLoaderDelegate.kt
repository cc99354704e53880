// Stand-in for React Native's renamed internal bundles.ReactInstanceLoaderDelegate (the bundle loader delegate of a ReactInstance).
package bundles

import com.facebook.react.runtime.ReactInstance

class ReactInstanceLoaderDelegate(instance: ReactInstance)
