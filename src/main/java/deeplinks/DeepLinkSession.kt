package deeplinks

/** The Branch deep-link session (its link events), under the name the view-model DI asks for it by. */
typealias DeepLinkSession = branch.BranchHelper
