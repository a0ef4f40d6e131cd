package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SupportScreens.attachmentPreview: runs it again with the same arguments.
 */
public final class AttachmentPreviewUpdate implements Function2<Object, Object, Object> {
    private final String path;
    private final int changed;

    public AttachmentPreviewUpdate(String path, int changed) {
        this.path = path;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        ComposeHost composer = (ComposeHost) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SupportScreens.attachmentPreview(path, composer, flags);
        return Unit.INSTANCE;
    }
}
