package io.dcloud.H5D21CC0E.dagger

import javax.inject.Scope

/**
 * One instance per injected activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AnyActivityScope
