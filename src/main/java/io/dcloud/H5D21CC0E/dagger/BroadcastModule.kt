/*
 * Declares no bindings, so listing it in AppComponent adds nothing.
 */
package io.dcloud.H5D21CC0E.dagger

import dagger.Module

@Module
abstract class BroadcastModule
