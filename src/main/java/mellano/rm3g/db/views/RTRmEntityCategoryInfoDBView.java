package mellano.rm3g.db.views;

/**
 * Data access view for
 * {@link mellano.rm3g.db.views.data.RTRmEntityCategoryInfoDBViewData} objects, handed out by
 * {@link ViewFactory}.
 */
public class RTRmEntityCategoryInfoDBView
{
}
