// Stand-in for React Native's com.facebook.react.modules.core.PermissionAwareActivity.
package com.facebook.react.modules.core

interface PermissionAwareActivity
