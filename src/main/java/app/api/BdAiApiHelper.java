/*
 * Declares a final, empty subclass of BaseBdAiApiHelper that adds no members of its own.
 */
package app.api;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public final class BdAiApiHelper extends BaseBdAiApiHelper
{
}
