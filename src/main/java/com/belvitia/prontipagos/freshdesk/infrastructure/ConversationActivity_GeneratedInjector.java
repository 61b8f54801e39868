/*
 * Declares the hook that Hilt's activity component implements, so Hilt_ConversationActivity can
 * cast its component to this type and have it inject a ConversationActivity.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConversationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConversationActivity_GeneratedInjector {
  void inject(ConversationActivity conversationActivity);
}
