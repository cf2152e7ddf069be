@file:Suppress("ClassName")

package com.milarex.visit.app.shared.jaldavan

import jaldavan.Block
import jaldavan.Content
import jaldavan.Entity
import kotlinx.serialization.KSerializer

/* The generated serializers of the JaldaVan document's classes, under the names the companions use. */

object `JaldaVan$Block$$serializer` : KSerializer<Block> by Block.serializer()

object `JaldaVan$Content$$serializer` : KSerializer<Content> by Content.serializer()

object `JaldaVan$Entity$$serializer` : KSerializer<Entity> by Entity.serializer()
