(ns cavm.version)

;; The build puts the version that pom.xml declares in place of ${project.version}.
(defn -main [& args]
  (println "${project.version}"))
